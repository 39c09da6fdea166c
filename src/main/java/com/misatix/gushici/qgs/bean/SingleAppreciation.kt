/*
 * Gson reads an appreciation entry here; poetry_id and sound_url map onto camelCase fields.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

data class SingleAppreciation(
    val content: String,
    val id: Int,
    val img: String,
    @SerializedName("poetry_id")
    val poetryId: Int,
    @SerializedName("sound_url")
    val soundUrl: String = "",
    val thumb: String
)
