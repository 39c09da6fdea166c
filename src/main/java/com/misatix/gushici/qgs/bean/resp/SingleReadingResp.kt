/*
 * Holds one Gson-parsed response object, mapping the JSON keys poetry_id and sound_url onto
 * camelCase properties.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class SingleReadingResp(
    val content: String,
    val id: Int,
    val img: String,
    @SerializedName("poetry_id")
    val poetryId: Int,
    @SerializedName("sound_url")
    val soundUrl: String,
    val thumb: String
)
