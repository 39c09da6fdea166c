/*
 * Request body that submits content for the game identified by game_fhl_id, together with the
 * BaseParams fields.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class DoFhlReq(
    @SerializedName("game_fhl_id")
    val fhlId: Int,
    val content: String
): BaseParams()
