package com.misatix.gushici.qgs.bean.resp

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

// Stands in for the app's missing MoreClassifyExtract: one page of /api/config/extractClassifyMore (all poem collections).
data class MoreClassifyExtract(
    val rows: List<Row>
) {
    open class Row(
        @SerializedName("classify_id")
        val classifyId: Int = 0,
        @SerializedName("cover_url")
        val coverUrl: String = "",
        val title: String = "",
        val content: String = ""
    ) : MultiItemEntity {
        override val itemType: Int
            get() = 1
    }

    // The list's head (classifyId -1), shown above the collections
    class HeadRow : Row(classifyId = -1) {
        override val itemType: Int
            get() = 0
    }
}
