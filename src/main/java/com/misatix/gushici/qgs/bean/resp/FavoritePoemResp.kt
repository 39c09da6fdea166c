/*
 * Describes a Gson-read favorites response for whole poems: each row wraps a poem with title,
 * content and author, and the author carries a dynasty.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail

data class FavoritePoemResp(val rows: List<Row>) {

    data class Row(val relation: Relation,
                   @SerializedName("relation_id")
                   val relationId: Int,
                   val type: String) : AbsFavoriteDetail() {
        /**
         * Fixed at 3, separating these rows from FavoriteMingJuResp rows, which return 2.
         */
        override val itemType get() = 3
    }

    data class Relation(val author: Author,
                        @SerializedName("author_id")
                        val authorId: Int,
                        val content: String,
                        val id: Int,
                        val title: String)

    data class Author(val dynasty: Dynasty,
                      @SerializedName("dynasty_id")
                      val dynastyId: Int,
                      @SerializedName("head_img")
                      val headImg: String,
                      val id: Int,
                      val name: String) {

        /**
         * An id of 0 counts as no author, so an author with id 0 yields false.
         */
        fun hasData() = id != 0
    }

    data class Dynasty(val id: Int, val name: String) {
        fun hasData() = id != 0
    }
}
