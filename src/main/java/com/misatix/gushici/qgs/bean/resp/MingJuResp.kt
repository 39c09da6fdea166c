/*
 * Models a response carrying a list of quote rows, each holding its author and source poem. Gson's
 * SerializedName maps the snake_case JSON keys onto camelCase properties.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class MingJuResp(
    val rows: List<MingJuRow>
) {
    data class MingJuRow(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        val content: String,
        val id: Int,
        val poetry: Poetry,
        @SerializedName("carrier_id")
        val carrierId: Int,
        @SerializedName("sub_title")
        val subTitle: String,
        @SerializedName("poetry_id")
        val poetryId: Int
    )

    /**
     * Only dynasty is nullable here, so an author object may arrive without it even though
     * dynastyId is a plain Int.
     */
    data class Author(
        val dynasty: Dynasty?,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        @SerializedName("head_img")
        val headImg: String,
        val id: Int,
        val name: String
    )

    data class Poetry(
        val id: Int,
        val title: String
    )

    data class Dynasty(
        val id: Int,
        val name: String
    )
}
