/*
 * Shows favorite category tabs and swaps each tab's background drawable between the checked and
 * normal states on every bind.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FavoriteType

class FavoriteTypeAdapter(data: MutableList<FavoriteType>) :
    BaseQuickAdapter<FavoriteType, BaseViewHolder>(R.layout.item_favorite_type, data) {
    override fun convert(holder: BaseViewHolder, item: FavoriteType) {
        // Both states set a background, so a recycled tab never keeps a stale highlight.
        if (item.isChecked) holder.setBackgroundResource(
            R.id.mTypeTv,
            R.drawable.ic_class_type_checked
        ) else holder.setBackgroundResource(R.id.mTypeTv, R.drawable.ic_class_type_normal)
        holder.setText(R.id.mTypeTv, item.title)
    }
}
