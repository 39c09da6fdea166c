/*
 * Request body for the entries of the game identified by game_fhl_id, carrying a limit (default
 * 20) and the min_detail_id and max_detail_id values.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class FhlDetailReq(
    @SerializedName("game_fhl_id")
    val id: Int,
    val limit: Int = 20,

    @SerializedName("min_detail_id")
    val minId: Int,

    @SerializedName("max_detail_id")
    val maxId: Int
): BaseParams()
