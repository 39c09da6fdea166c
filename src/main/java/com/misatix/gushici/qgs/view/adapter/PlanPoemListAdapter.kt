/*
 * Binds plan poem rows with a title, a "[dynasty] author" description, and a learned marker that
 * shows only when study equals 1.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MyPlanPoemListResp

class PlanPoemListAdapter(data: List<MyPlanPoemListResp.Row>) :
    BaseSingleClickAdapter<MyPlanPoemListResp.Row, BaseViewHolder>(R.layout.item_plan_poem, data) {

    override fun convert(holder: BaseViewHolder, item: MyPlanPoemListResp.Row) {
        holder.setText(R.id.mTitleTv, item.title)
        // For example, dynasty Tang and author Wang give "[Tang] Wang".
        holder.setText(R.id.mDescTv, "[${item.author.dynasty.name}] ${item.author.name}")
        holder.setVisible(R.id.mLearnedIv, item.study == 1)
    }
}
