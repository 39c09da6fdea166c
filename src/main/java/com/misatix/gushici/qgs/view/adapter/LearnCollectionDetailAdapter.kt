/*
 * Shows the poems inside a learning collection: the author's head image via Glide, the title, the
 * author line and a status icon.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.AddLearnDetailResp

class LearnCollectionDetailAdapter(
    data: MutableList<AddLearnDetailResp.Row>
) : BaseSingleClickAdapter<AddLearnDetailResp.Row, BaseViewHolder>(
    R.layout.item_learn_add_inner_detail,
    data
) {
    override fun convert(holder: BaseViewHolder, item: AddLearnDetailResp.Row) {
        Glide.with(context).load(item.author.headImg).into(holder.getView<ImageView>(R.id.mCiv))
        holder.setText(R.id.mTitleTv, item.title)
        // Without a dynasty only the author's name is shown; otherwise it reads like "[dynasty]
        // name".
        if (item.author.dynasty == null) {
            holder.setText(R.id.mCountTv, item.author.name)
        } else {
            holder.setText(R.id.mCountTv, "[${item.author.dynasty.name}] ${item.author.name}")
        }
        // Unlike LearnAddAdapter there is no case 3 here. Status 2 is checked, 1 is normal, and
        // anything else shows ic_un_canceled.
        holder.setImageResource(
            R.id.mStatusIv,
            when (item.status) {
                2 -> R.drawable.ic_add_checked
                1 -> R.drawable.ic_add_normal
                else -> R.drawable.ic_un_canceled
            }
        )
    }
}
