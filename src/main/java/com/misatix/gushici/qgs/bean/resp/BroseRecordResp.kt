/*
 * Describes a JSON response as nested Kotlin data classes for Gson: a list of rows, each with a
 * date, a type and a related record that carries its author and dynasty objects alongside their
 * numeric ids.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class BroseRecordResp(
    val rows: List<Row>
) {
    data class Row(
        val date: String,
        val relation: Relation,
        @SerializedName("relation_id")
        val relationId: Int,
        val type: String
    )

    data class Relation(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        val content: String,
        val dynasty: Dynasty,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        val id: Int,
        val img: String,
        @SerializedName("poetry_id")
        val poetryId: Int,
        @SerializedName("carrier_id")
        val carrierId: Int,
        val thumb: String,
        val title: String,
        val name: String
    )

    data class Author(
        val dynasty: Dynasty,
        @SerializedName("dynasty_id")
        val dynastyId: Int = 0,
        val id: Int = 0,
        val name: String = ""
    )

    data class Dynasty(
        val id: Int = 0,
        val name: String = ""
    )
}
