/*
 * Gson-parsed poem list: each row nests its author and that author's dynasty, and is itself a
 * classify detail item, so rows can go straight into that list.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.PoemClassifyDetailItem

data class PoemListResp(
    val rows: List<Row>,
) {
    data class Row(
        val author: Author,

        @SerializedName("author_id")
        val authorId: Int,

        val content: String,

        val id: Int,

        val title: String,

        val subgroup: String? = null
    ) : PoemClassifyDetailItem() {
        // Poem rows use the first item layout in the classify detail list
        override val itemType: Int
            get() = 1
    }

    /**
     * dynasty is nullable while dynastyId is a plain Int, so code reading the dynasty name must
     * null-check it.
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

    data class Dynasty(
        val id: Int,

        val name: String
    )
}
