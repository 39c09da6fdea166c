/*
 * Wraps rows parsed by Gson, each holding an id, name, introduction, head image and dynasty.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class AuthorListResp(
    val rows: List<Row>
) {
    /**
     * The nested dynasty and dynastyId are read separately from the JSON, and nothing here keeps
     * them equal.
     */
    data class Row(
        val dynasty: Dynasty,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        @SerializedName("head_img")
        val headImg: String,
        val id: Int,
        val introduction: String,
        val name: String
    )

    data class Dynasty(
        val id: Int,
        val name: String
    )
}
