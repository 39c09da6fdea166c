/*
 * Request body for a goods list query; Gson serializes activityId and pageType as activity_id and
 * page_type, both defaulting to 0.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class GoodsListReq(
    val type: Int,
    @SerializedName("activity_id")
    val activityId: Int = 0,
    @SerializedName("page_type")
    val pageType: Int = 0
) : BaseParams()
