/*
 * Shows reward rows that pair each rank with its gift count, both read from ChallengeResp.GiftResp
 * items.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ChallengeResp

class GiftAdapter(data: MutableList<ChallengeResp.GiftResp>) :
    BaseSingleClickAdapter<ChallengeResp.GiftResp, BaseViewHolder>(R.layout.item_reward_desc, data) {
    /**
     * Only these two text views are set; everything else comes from the layout.
     */
    override fun convert(holder: BaseViewHolder, item: ChallengeResp.GiftResp) {
        holder.setText(R.id.mRankTv, item.rank)
        holder.setText(R.id.mGiftCountTv, item.giftCount)
    }
}
