/*
 * Gson maps the favorited sound-catalogue response into these rows. Each row wraps a PoemCatalogue
 * relation with its id and type, and reports item type 3.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail
import com.misatix.gushici.qgs.bean.PoemCatalogue

data class FavoriteSoundCatalogueResp(val rows: List<Row>) {
    data class Row(
        val relation: PoemCatalogue,
        @SerializedName("relation_id") val relationId: Int,
        val type: String
    ) : AbsFavoriteDetail() {
        override val itemType: Int get() = 3
    }
}
