/*
 * Models a learning-plan response that Gson fills, mapping snake_case JSON keys onto properties
 * through @SerializedName; nested Study and Poetry records hold poetry id lists and poetry titles.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class LearnPlanResp(
    @SerializedName("create_time") val createTime: Long,
    @SerializedName("everyday_study_count") val everydayStudyCount: Int,
    @SerializedName("poetry_count") val poetryCount: Int,
    @SerializedName("review_day_count") val reviewDayCount: Int,
    val study: List<Study>? = emptyList(),
    @SerializedName("study_day_count") val studyDayCount: Int,
    @SerializedName("study_ed_poetry_count") val studyEdPoetryCount: Int,
    val poetry: List<Poetry>
) {

    data class Study(
        val id: Int,
        @SerializedName("poetry_ids") val ids: List<Int>
    )

    data class Poetry(
        val id: Int, val title: String
    )
}
