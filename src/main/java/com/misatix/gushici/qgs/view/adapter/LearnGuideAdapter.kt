/*
 * Shows guide pages where each Int item is a drawable resource id set straight onto the image
 * view.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R

class LearnGuideAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_learn_guide, data) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.mIv, item)
    }
}
