/*
 * Gson response model holding a list of rows, where each row nests an author who may carry a
 * dynasty.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class AddLearnDetailResp(
    val rows: List<Row>
) {
    data class Row(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        val id: Int,
        val title: String,
        var status: Int
    )

    data class Author(
        val dynasty: Dynasty?,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        @SerializedName("head_img")
        val headImg: String,
        val id: Int,
        val name: String
    )

    data class Dynasty(
        val id: Int,
        val name: String
    )
}
