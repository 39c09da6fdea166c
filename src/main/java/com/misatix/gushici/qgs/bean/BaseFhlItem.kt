package com.misatix.gushici.qgs.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

// Stands in for the app's missing BaseFhlItem: one chat line of a 飞花令 / 诗词接龙 detail (1 = own, 2 = others').
sealed class BaseFhlItem : MultiItemEntity {

    data class MySelfItem(
        val id: Int,
        val avatar: String,
        val nickName: String,
        val content: String,
        val poetName: String,
        val poetId: Int,
        val authorName: String,
        val userId: Int
    ) : BaseFhlItem() {
        override val itemType: Int
            get() = 1
    }

    data class OtherItem(
        val id: Int,
        val avatar: String,
        val nickName: String,
        val content: String,
        val poetName: String,
        val poetId: Int,
        val authorName: String,
        val userId: Int
    ) : BaseFhlItem() {
        override val itemType: Int
            get() = 2
    }
}
