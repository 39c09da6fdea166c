/*
 * Gson response model for a learning-plan list: rows group poems under a ymd string, and each poem
 * carries its author with dynasty and, when present, a study record whose remark holds quiz
 * questions, score and underline data. Snake_case JSON keys map through SerializedName, and other
 * fields bind by their Kotlin names.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class MyLearnPlanListResp(
    val rows: List<Row>
) {
    data class Row(
        val poetry: List<Poetry>,
        val ymd: String
    )

    data class Poetry(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        val id: Int,
        val study: Int,
        @SerializedName("study_detail")
        val studyDetail: StudyDetail?,
        val title: String
    )

    data class StudyDetail(
        val remark: Remark?,
        val type: Int
    )

    data class Remark(
        val poetry: PoetryX,
        val question: List<Question>,
        val score: Int,
        val status: Int,
        @SerializedName("tip_count")
        val tipCount: Int,
        @SerializedName("underline_content")
        val underlineContent: List<String>,
        @SerializedName("underline_index")
        val underlineIndex: List<Int>
    )

    data class PoetryX(
        val author: String,
        val dynasty: String,
        @SerializedName("pure_content")
        val pureContent: String,
        val title: String
    )

    data class Question(
        val answers: List<String>,
        val correct: Int,
        val id: Int,
        val question: String,
        val select: Int
    )

    data class Author(
        val dynasty: Dynasty,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        @SerializedName("head_img")
        val headImg: String,
        val id: Int,
        val name: String
    )

    data class Dynasty(
        val id: Int,
        val name: String
    )
}
