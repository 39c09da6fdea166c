/*
 * Binds a list of tags, showing each tag's name with a checked or normal background chosen by its
 * viewChecked flag.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PoemTagResp

class PoemTypeMoreAdapter(data: MutableList<PoemTagResp.Tag>) :
    BaseSingleClickAdapter<PoemTagResp.Tag, BaseViewHolder>(R.layout.item_author_more, data) {

    override fun convert(holder: BaseViewHolder, item: PoemTagResp.Tag) {
        holder.setText(R.id.mNameTv, item.name)
        // The background is set in both branches, so a recycled view never keeps the previous
        // tag's state.
        if (item.viewChecked) {
            holder.setBackgroundResource(R.id.mNameTv, R.drawable.ic_more_author_checked)
        } else {
            holder.setBackgroundResource(R.id.mNameTv, R.drawable.ic_more_author_normal)
        }
    }
}
