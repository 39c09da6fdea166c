/*
 * Describes the JSON body of a favorites response whose rows each wrap a quoted content with its
 * author, the author's dynasty and the source poetry's id and title, read with Gson. Each Row
 * extends AbsFavoriteDetail so it can sit among other favorite kinds, told apart by itemType.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail

data class FavoriteMingJuResp(val rows: List<Row>) {

    data class Row(val relation: Relation,
                   @SerializedName("relation_id")
                   val relationId: Int,
                   val type: String) : AbsFavoriteDetail() {
        /**
         * Fixed at 2, while FavoritePoemResp.Row returns 3, so code reading itemType can tell the
         * two row kinds apart.
         */
        override val itemType get() = 2
    }

    /**
     * SerializedName maps snake_case keys such as sub_title and carrier_id onto camelCase
     * properties; unannotated properties must match their JSON key exactly.
     */
    data class Relation(val author: Author,
                        @SerializedName("author_id")
                        val authorId: Int,
                        val content: String,
                        val id: Int,
                        val poetry: Poetry,
                        @SerializedName("poetry_id")
                        val poetryId: Int,
                        @SerializedName("carrier_id")
                        val carrierId: Int,
                        @SerializedName("sub_title")
                        val subTitle: String)

    data class Author(val dynasty: Dynasty,
                      @SerializedName("dynasty_id")
                      val dynastyId: Int,
                      @SerializedName("head_img")
                      val headImg: String,
                      val id: Int,
                      val name: String)

    data class Poetry(val id: Int, val title: String)

    data class Dynasty(val id: Int, val name: String)
}
