/*
 * Lists finished silent-writing entries, one row each with the poem title and score; the score
 * gets a 分 suffix, so 90 shows as 90分.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.req.PostSilentWritingReq

class SilentWritingFinishedAdapter(val datas: MutableList<PostSilentWritingReq>) :
    BaseQuickAdapter<PostSilentWritingReq, BaseViewHolder>(R.layout.item_silent_finished, datas) {
    override fun convert(holder: BaseViewHolder, item: PostSilentWritingReq) {
        holder.setText(R.id.mContentTv, item.poemTitle)
        holder.setText(R.id.mScoreTv, "${item.score}分")
    }

}
