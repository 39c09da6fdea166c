/*
 * Gson maps a JSON object with id and name keys onto this pair.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

data class SentenceCarrier(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
