/*
 * Shows Fhl entries in two layouts, one for MySelfItem and one for OtherItem.
 * BaseMultiItemQuickAdapter picks each row's layout from the item's type as registered in init.
 * convert then binds the avatar, nickname, content and poem line.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BaseFhlItem

class FhlDetailAdapter(data: MutableList<BaseFhlItem>) :
    BaseMultiItemQuickAdapter<BaseFhlItem, BaseViewHolder>(data) {

    init {
        // An item's type must be 1 or 2 to map to one of these layouts.
        addItemType(1, R.layout.item_fhl_myself)
        addItemType(2, R.layout.item_fhl_other)
    }

    override fun convert(holder: BaseViewHolder, item: BaseFhlItem) {
        // Both branches bind the same view IDs in the same way, so both layouts must contain them.
        // The poem line reads "《T》 · A" for poetName T and authorName A, and the avatar gets 7dp
        // rounded corners.
        if (item is BaseFhlItem.MySelfItem) {
            Glide.with(context).load(item.avatar).transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(7f))).into(holder.getView<ImageView>(R.id.mAvatarIv))
            holder.setText(R.id.mNicknameTv, item.nickName)
            holder.setText(R.id.mContentTv, item.content)
            holder.setText(R.id.mPoemTv, "《${item.poetName}》 · ${item.authorName}")
        } else if (item is BaseFhlItem.OtherItem) {
            Glide.with(context).load(item.avatar).transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(7f))).into(holder.getView<ImageView>(R.id.mAvatarIv))
            holder.setText(R.id.mNicknameTv, item.nickName)
            holder.setText(R.id.mContentTv, item.content)
            holder.setText(R.id.mPoemTv, "《${item.poetName}》 · ${item.authorName}")
        }
    }
}
