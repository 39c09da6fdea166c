/*
 * Request body for a question review on one poem, which Gson sends with the keys poetry_id,
 * question_ids and Ymd.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class QuestionReviewReq(
    @SerializedName("poetry_id")
    val poemId: Int,
    val second: Int,
    val type: Int = 2,
    @SerializedName("question_ids")
    val questionIds: String,
    val select: String,
    val status: Int,
    @SerializedName("Ymd")
    val timeStr: String,

    ) : BaseParams()
