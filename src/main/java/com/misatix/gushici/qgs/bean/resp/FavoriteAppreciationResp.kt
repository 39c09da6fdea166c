/*
 * Maps, via Gson field names, a list of favorited appreciation rows. Each row wraps the favorited
 * text with its poem, author and that author's dynasty, and serves as a favorite detail item.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail

data class FavoriteAppreciationResp(
    val rows: List<Row>
) {
    data class Row(
        val relation: Relation,
        @SerializedName("relation_id")
        val relationId: Int,
        val type: String
    ) : AbsFavoriteDetail() {
        /**
         * Every row reports 1, the same item type the favorite author rows use.
         */
        override val itemType: Int get() = 1
    }

    data class Relation(
        val content: String,
        val id: Int,
        val img: String,
        @SerializedName("poetry")
        val poetry: Poetry,
        @SerializedName("poetry_id")
        val poetryId: Int,
        val thumb: String,
        val author: Author
    )

    data class Poetry(
        val id: Int,
        val title: String
    )

    data class Author(
        val id: Int,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        val name: String,
        val dynasty: Dynasty
    ) {
        /**
         * True only for a nonzero id, so an author with id 0 counts as empty; the dynasty check
         * works the same way.
         */
        fun hasData(): Boolean {
            return id != 0
        }
    }

    data class Dynasty(
        val id: Int,
        val name: String
    ) {
        fun hasData(): Boolean {
            return id != 0
        }
    }
}
