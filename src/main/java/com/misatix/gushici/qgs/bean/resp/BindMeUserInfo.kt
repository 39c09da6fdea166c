package com.misatix.gushici.qgs.bean.resp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Stands in for the app's missing BindMeUserInfo: answer of /api/guard/getGuardEd (who guards me, and the feedback
// target used when asking to unbind).
data class BindMeUserInfo(
    val content: String,
    @SerializedName("guard_user")
    val guardUser: GuardUser,
    @SerializedName("feedback_info")
    val feedbackInfo: FeedbackInfo
) {
    data class GuardUser(
        @SerializedName("avatar_url")
        val avatarUrl: String,
        val nickname: String
    )

    @Parcelize
    data class FeedbackInfo(
        @SerializedName("feedback_type")
        val feedbackType: String,
        @SerializedName("feedback_relation_id")
        val feedbackRelationId: Int?,
        @SerializedName("feedback_content")
        val feedbackContent: String?
    ) : Parcelable
}
