/*
 * Upload request carrying a count of seconds, poemId under the key poetry_id, and timeStr under
 * the key Ymd.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class LearnOrReviewTimeUploadReq(
    val second: Int,
    @SerializedName("poetry_id")
    val poemId: Int,
    @SerializedName("Ymd")
    val timeStr: String
) : BaseParams()
