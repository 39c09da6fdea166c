/*
 * Models a learning-result response parsed by Gson, holding per-day score Diagram rows and
 * StudyTime rows that pair a study time with a ymd string.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class LearnResultResp(
    val diagram: List<Diagram>, @SerializedName("study_time") val studyTime: List<StudyTime>
) {

    data class Diagram(
        @SerializedName("base_score") val baseScore: Int,
        val day: Int,
        val ratio: Int,
        @SerializedName("user_score") val userScore: Int
    )

    data class StudyTime(
        @SerializedName("study_time") val studyTime: Int, val ymd: String
    )
}
