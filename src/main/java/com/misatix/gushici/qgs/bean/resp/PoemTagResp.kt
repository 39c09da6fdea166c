/*
 * Poem and sentence tag lists parsed from JSON; each tag adds two mutable checked flags,
 * defaulting to false, that can be toggled after parsing.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class PoemTagResp(
    @SerializedName("poetry_tag")
    val poetryTag: List<Tag>,

    @SerializedName("sentence_tag")
    val sentenceTag: List<Tag>
) {
    data class Tag(
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        var viewChecked: Boolean = false,

        var realChecked: Boolean = false
    )
}
