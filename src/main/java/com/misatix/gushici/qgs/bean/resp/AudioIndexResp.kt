/*
 * Holds a response parsed by Gson: four integer lists, four more read from keys ending in
 * "_first", two counters, a nested Appreciate record and a praise flag.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class AudioIndexResp(

    val libai: List<Int>,
    val liqingzhao: List<Int>,
    val sushi: List<Int>,
    val xuetao: List<Int>,

    @SerializedName("libai_first")
    val firstLibai: List<Int>,
    @SerializedName("liqingzhao_first")
    val firstLiqingzhao: List<Int>,
    @SerializedName("sushi_first")
    val firstSushi: List<Int>,
    @SerializedName("xuetao_first")
    val firstXuetao: List<Int>,
    val systemNoticePoint:Int,
    val feedbackUnReadCount:Int,
    val appreciate:Appreciate,
    @SerializedName("is_praise")
    val isPraise:Int,
) {

    /**
     * Only an is_praise value of exactly 1 counts as praised; any other number gives false.
     */
    val isPraised get() = isPraise == 1

    @Parcelize
    data class Appreciate(
        val collection: Int,
        val content: String,
        val id: Int,
        val img: String,
        @SerializedName("poetry_id")
        val poetryId: Int,
        val read: Int,
        @SerializedName("sound_url")
        val soundUrl: String
    ):Parcelable
}
