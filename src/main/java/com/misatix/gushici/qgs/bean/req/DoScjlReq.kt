/*
 * Request body that submits content, a keyword and that keyword's pinyin for the game identified
 * by game_scjl_id; pinyin goes on the wire as keyword_pinyin.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class DoScjlReq(
    @SerializedName("game_scjl_id")
    val scjlId: Int,
    val content: String,
    val keyword: String,
    @SerializedName("keyword_pinyin")
    val pinyin: String
): BaseParams()
