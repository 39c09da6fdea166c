/*
 * Carries a share's content, title and URL, each read from the JSON key of the same name.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class ChallengeShareResp(
    @SerializedName("content")
    val content: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
