/*
 * Play list paging; page starts at 1 and pageSize serializes as limit.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class PlayListReq(
    var page: Int = 1,
    @SerializedName("limit")
    val pageSize: Int
): BaseParams()
