/*
 * Shows learning categories with a Glide-loaded image, a title, a poem-count string and a status
 * icon picked from checkStatus.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.LearnTypeResp

class LearnAddAdapter(data: List<LearnTypeResp.Item>) :
    BaseSingleClickAdapter<LearnTypeResp.Item, BaseViewHolder>(
        R.layout.item_learn_add_detail,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: LearnTypeResp.Item) {
        Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.mIv))
        holder.setText(R.id.mTitleTv, item.title)
        holder.setText(R.id.mCountTv, context.getString(R.string.poem_count, item.poetryCount))
        // checkStatus 1, 2 and 3 map to the normal, checked and none icons. Any other value,
        // including 0, shows ic_un_canceled.
        holder.setImageResource(
            R.id.mStatusIv,
            when (item.checkStatus) {
                1 -> R.drawable.ic_add_normal
                2 -> R.drawable.ic_add_checked
                3 -> R.drawable.ic_add_none
                else -> R.drawable.ic_un_canceled
            }
        )
    }
}
