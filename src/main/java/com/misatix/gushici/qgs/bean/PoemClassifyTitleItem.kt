/*
 * Title row in the classify-detail list, reporting item type 0 and compared only by its title
 * text.
 */
package com.misatix.gushici.qgs.bean

data class PoemClassifyTitleItem(val title: String) : PoemClassifyDetailItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PoemClassifyTitleItem

        if (title != other.title) return false

        return true
    }

    /**
     * Hashes the title alone, matching the fields equals checks.
     */
    override fun hashCode(): Int {
        return title.hashCode()
    }

    override val itemType: Int get() {
        //0表示展示此诗的标题
        return 0
    }
}
