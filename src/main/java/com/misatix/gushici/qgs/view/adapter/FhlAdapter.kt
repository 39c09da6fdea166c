/*
 * Shows FhlActivity cards, each with a cover image and a label saying whether the activity is open
 * or ended.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ChallengeResp

class FhlAdapter(data: MutableList<ChallengeResp.FhlActivity>) :
    BaseSingleClickAdapter<ChallengeResp.FhlActivity, BaseViewHolder>(R.layout.item_fhl, data) {
    override fun convert(
        holder: BaseViewHolder,
        item: ChallengeResp.FhlActivity
    ) {
        // Glide loads the cover from coverUrl into mCoverIv asynchronously, tied to the adapter's
        // context.
        Glide.with(context).load(item.coverUrl).into(holder.getView<ImageView>(R.id.mCoverIv))
        // isOpen picks both the label string and, below, its color, so the two always agree.
        holder.setText(
            R.id.mStateTv, if (item.isOpen) context.getString(R.string.activity_open)
            else context.getString(R.string.activity_end)
        )
        holder.setTextColor(
            R.id.mStateTv, ContextCompat.getColor(
                context,
                if (item.isOpen) R.color.c_be9275 else R.color.c_a3a7a8
            )
        )
    }
}
