/*
 * Gson maps the JSON arrays poetry_carrier and sentence_carrier onto these two lists.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

data class Carrier(
        @SerializedName("poetry_carrier")
        val poetryCarrier: List<PoetryCarrier>,
        @SerializedName("sentence_carrier")
        val sentenceCarrier: List<SentenceCarrier>
)
