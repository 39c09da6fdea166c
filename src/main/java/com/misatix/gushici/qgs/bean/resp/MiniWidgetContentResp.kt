/*
 * Models one widget entry whose author, dynasty and poetry objects are nullable, while their
 * snake_case id keys map to plain Int fields.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class MiniWidgetContentResp(
    val author: Author?,
    @SerializedName("author_id")
    val authorId: Int,
    val content: String,
    val dynasty: Dynasty?,
    @SerializedName("dynasty_id")
    val dynastyId: Int,
    val id: Int,
    val poetry: Poetry?,
    @SerializedName("poetry_id")
    val poetryId: Int,
    val thumb: String
)
