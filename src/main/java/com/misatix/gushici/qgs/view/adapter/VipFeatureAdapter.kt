package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R

/**
 * Shows each Int as an image loaded by Glide, which treats an Int model as a drawable resource id.
 */
class VipFeatureAdapter(data: MutableList<Int>) : BaseSingleClickAdapter<Int, BaseViewHolder>(R.layout.item_vip_feature, data) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.mFeatureIv))
    }
}
