/*
 * Maps, via Gson field names, a list of favorited author rows. Each row wraps the author's profile
 * and dynasty and serves as a favorite detail item.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail

data class FavoriteAuthorResp(
    val rows: List<Row>
) {
    data class Row(
        val relation: Relation,
        @SerializedName("relation_id")
        val relationId: Int,
        val type: String
    ) : AbsFavoriteDetail() {
        /**
         * Every row reports 1, the same item type as the appreciation rows.
         */
        override val itemType: Int get() = 1
    }

    data class Relation(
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
