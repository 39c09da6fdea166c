/*
 * Like request naming one moment, whose id Gson writes as circle_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * As a data class, equality and hashCode use only momentId, not any state inherited from
 * BaseParams.
 */
data class LikesReq(
    @SerializedName("circle_id")
    val momentId: Int
) : BaseParams()
