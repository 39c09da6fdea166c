/*
 * Describes poetry categories from JSON: each Classify group has a name and items, and each Item
 * has an id, name, description, and a total taken from poetry_count.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class ClassifyResp(
    @SerializedName("poetry_classify")
    val classify: List<Classify>
) {

    data class Classify(
        val name: String,
        val items: List<Item>
    )

    data class Item(
        val id: Int,
        val name: String,
        val desc: String,
        @SerializedName("poetry_count")
        val total: Int
    )
}
