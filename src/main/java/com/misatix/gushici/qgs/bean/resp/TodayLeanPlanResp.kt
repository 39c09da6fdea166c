/*
 * Gson-mapped daily plan listing poetry ids to study and review, with completed-id lists and
 * completed counters left mutable so they can be updated locally.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

/**
 * studyPoetryIds defaults to an empty ArrayList only when Kotlin code omits it, and the ymd key
 * maps to dateStr.
 */
data class TodayLeanPlanResp(
    @SerializedName("review_ed_poetry_ids")
    val reviewEdPoetryIds: MutableList<Int>,
    @SerializedName("review_poetry_ids")
    val reviewPoetryIds: List<Int>,
    @SerializedName("study_ed_poetry_ids")
    val studyEdPoetryIds: MutableList<Int>,
    @SerializedName("study_poetry_ids")
    val studyPoetryIds: List<Int> = ArrayList(),
    @SerializedName("today_review_count")
    val todayReviewCount: Int,
    @SerializedName("today_review_ed_count")
    var todayReviewEdCount: Int,
    @SerializedName("today_study_count")
    val todayStudyCount: Int,
    @SerializedName("today_study_ed_count")
    var todayStudyEdCount: Int,
    @SerializedName("ymd")
    val dateStr: String
)
