/*
 * Request body for a dictation result: the poem, time taken, score, hint count, wrong characters
 * and the user's text. type defaults to 3, and the Y-m-d date is sent under the key Ymd.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @description 默写请求实体类
 */
data class PostSilentWritingReq(
//    required ，诗词id
    @SerializedName("poetry_id")
    val poemId: Int,
//    required ，诗词题目
    val poemTitle: String,
//    required ，默写时间，传秒数
    val second: Int,
//    required ，默写分数
    val score: Int,
//    required ，提示次数
    @SerializedName("tip_count")
    val tipsCount: Int,
//    required ，默写错误的字和下标
    @SerializedName("underline_index")
    val silentWritingIndex: String,
//    required ，默写用户写的内容
    @SerializedName("underline_content")
    val silentWritingContent: String,
    //    默写类型
    val type: Int = 3,
    //    Y-m-d日期
    @SerializedName("Ymd")
    val timeStr: String
):BaseParams(){
    /**
     * Equality uses only poemId. Two results for the same poem compare equal even when score or
     * date differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostSilentWritingReq

        return poemId == other.poemId
    }

    /**
     * Matches equals: the hash is just poemId.
     */
    override fun hashCode(): Int {
        return poemId
    }
}
