/*
 * Record request by type on top of BaseParams; paging defaults to page 1, limit 20.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class MyRecordReq(

    val type: Int,
    var page: Int = 1,
    val limit: Int = 20,
    @SerializedName("poetry_id")
    var poemId: Int = 0,
    @SerializedName("be_user_id")
    var otherUserId: Int = 0,
): BaseParams()
