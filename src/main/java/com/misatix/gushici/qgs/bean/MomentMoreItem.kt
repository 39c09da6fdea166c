package com.misatix.gushici.qgs.bean

data class MomentMoreItem(val momentId: Int):MomentItem() {
    // adapter view type of the "more" row
    override fun getItemType(): Int {
        return 2
    }
}
