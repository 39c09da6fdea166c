/*
 * Models a Gson-parsed JSON response listing poem rows, each nesting its author and that author's
 * dynasty; SerializedName maps snake_case keys such as author_id onto these properties.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class MyPlanPoemListResp(
    val rows: List<Row>
) {
    /**
     * study is the only var, so it can change after parsing while every other field stays fixed.
     */
    data class Row(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        val id: Int,
        var study: Int,
        val title: String
    )

    data class Author(
        val dynasty: Dynasty,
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
