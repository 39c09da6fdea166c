/*
 * Lists finished poems by title only. It extends BaseQuickAdapter directly rather than
 * BaseSingleClickAdapter.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp

class LearnFinishAdapter(
    val datas: MutableList<PoemDetailResp.Poetry>
) : BaseQuickAdapter<PoemDetailResp.Poetry, BaseViewHolder>(R.layout.item_learn_finished, datas) {
    override fun convert(holder: BaseViewHolder, item: PoemDetailResp.Poetry) {
        holder.setText(R.id.mContentTv, item.title)
    }
}
