package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

// Stands in for the app's missing HotHistory: answer of /api/search/hotSearch (hot keywords shown on the search page).
data class HotHistory(
    val rows: List<Row>,
    @SerializedName("hot_search")
    val hotSearch: List<String>
) {
    data class Row(
        val id: Int,
        val keyword: String
    )
}
