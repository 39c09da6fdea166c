package com.misatix.gushici.qgs.bean

data class MomentMoreItem(val momentId: Int):MomentItem() {
    // adapter view type of the "more" row
    override val itemType: Int get() {
        return 2
    }
}
