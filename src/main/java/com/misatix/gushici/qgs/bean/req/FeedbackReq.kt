/*
 * Request body for feedback: only content and imgs have no defaults, so callers must supply them,
 * while type and contentType fall back to "default".
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class FeedbackReq(
    val type: String = "default",

    @SerializedName("relation_id")
    val relationId: Int? = null,

    val content: String,

    val imgs: String,

    @SerializedName("device_info")
    var deviceInfo: String = "无设备信息",

    @SerializedName("content_type")
    val contentType: String = "default"
): BaseParams()
