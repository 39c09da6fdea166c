/*
 * Binds collection rows: the title and content are always set, and the first and second titles
 * come from the nested classify object.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ExtractResp

class PoemCollectionAdapter(data: List<ExtractResp.Classify>) :
    BaseSingleClickAdapter<ExtractResp.Classify, BaseViewHolder>(R.layout.item_poem_collection, data) {

    override fun convert(holder: BaseViewHolder, item: ExtractResp.Classify) {
        // A null classify skips both title setters.
        item.classify?.let {
            holder.setText(R.id.mTitle1Tv, it.firstTitle)
            holder.setText(R.id.mTitle2Tv, it.secondTitle)
        }
        holder.setText(R.id.mTitleTv, item.title)
        holder.setText(R.id.mDescTv, item.content)
    }
}
