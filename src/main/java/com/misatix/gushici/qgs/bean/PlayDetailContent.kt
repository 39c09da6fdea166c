/*
 * Models the three kinds of play-detail list entries, each returning a fixed item type (1 image, 2
 * text, 3 poem) so a multi-type adapter can choose each row's layout.
 */
package com.misatix.gushici.qgs.bean

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Sealed, so a when over these subclasses can cover every case without an else branch.
 */
sealed class PlayDetailContent : MultiItemEntity {
    /**
     * 播放详情图片
     * @param imgUrl 图片地址
     */
    data class ImageDetail(val imgUrl: String) : PlayDetailContent() {
        override val itemType: Int get() {
            return 1
        }
    }

    /**
     * 文本播放详情内容
     * @param textContent 文本内容
     */
    data class TextContentDetail(val textContent: String) : PlayDetailContent() {
        override val itemType: Int get() {
            return 2
        }
    }

    /**
     * 诗的详情
     */
    data class PoemDetail(val allData: ObservableArrayList<BasePoemDetailItem>) : PlayDetailContent() {
        override val itemType: Int get() {
            return 3
        }
    }

}
