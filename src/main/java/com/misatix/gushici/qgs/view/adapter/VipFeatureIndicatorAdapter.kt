package com.misatix.gushici.qgs.view.adapter

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FeatureIndicator

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Renders feature indicators as circular icons with a name. The checked one is marked by a 2dp
 * border.
 */
class VipFeatureIndicatorAdapter(data: MutableList<FeatureIndicator>) : BaseSingleClickAdapter<FeatureIndicator, BaseViewHolder>(R.layout.item_vip_feature_indicator, data) {
    override fun convert(holder: BaseViewHolder, item: FeatureIndicator) {
        val civ = holder.getView<CircleImageView>(R.id.mCiv)
        Glide.with(context).load(item.featureIconResId).into(civ)

        // Both branches set the width because recycled views would otherwise keep the border of an
        // earlier checked item.
        if (item.isChecked) {
            civ.borderWidth = SizeUtils.dp2px(2f)
        } else {
            civ.borderWidth = 0
        }
        holder.setText(R.id.mFeatureNameTv, item.featureName)
    }
}
