/*
 * Lists challenge rounds, marking each one as open or ended and labelling it with its issue
 * number.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ChallengeResp

class ScjlAdapter(data:MutableList<ChallengeResp.ScjlActivity>):BaseSingleClickAdapter<ChallengeResp.ScjlActivity,BaseViewHolder>(R.layout.item_scjl,data) {
    override fun convert(holder: BaseViewHolder, item: ChallengeResp.ScjlActivity) {
        // isOpen drives both the label and the background colour below, so the two always agree.
        holder.setText(R.id.mStateTv,if (item.isOpen) context.getString(R.string.ing) else context.getString(R.string.end))
        holder.setBackgroundColor(R.id.mStateTv,if (item.isOpen) context.getColor(R.color.c_c55d67) else context.getColor(R.color.c_a3a7a8))
        // For example, number 12 builds the label "第12期".
        holder.setText(R.id.mDateTv,"第"+item.number+"期")
    }

}
