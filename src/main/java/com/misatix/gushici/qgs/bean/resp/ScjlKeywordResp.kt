/*
 * Gson model for one scjl keyword, with its pinyin read from keyword_pinyin.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class ScjlKeywordResp(
    val id: Int,
    val keyword: String,
    @SerializedName("keyword_pinyin")
    val keywordPinyin: String
)
