package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.db.entity.Appreciation

data class AppreciationData(
    val rows: List<Row>
) {
    data class Row(
        val collection: Int,
        val content: String,
        val id: Int,
        val img: String,
        @SerializedName("poetry_id")
        val poetryId: Int,
        val read: Int,
        val thumb: String,
        // 朗诵 音频地址
        @SerializedName("sound_url")
        val mediaUrl: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Row

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id
        }

        fun buildToAppreciation() = Appreciation(
            0L,
            id,
            collection,
            content,
            img,
            poetryId,
            read,
            thumb,
            mediaUrl
        )
    }
}
