/*
 * Binds reply rows into item_reply, showing each reply's text and its date string.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ReplyResp

class ReplyAdapter(data:MutableList<ReplyResp.Row>):BaseQuickAdapter<ReplyResp.Row, BaseViewHolder>(R.layout.item_reply,data) {
    override fun convert(holder: BaseViewHolder, item: ReplyResp.Row) {
        // The reply content is parsed as HTML in legacy mode and placed in mCommentAuthorTv, while
        // dateStr is shown exactly as received.
        holder.setText(R.id.mCommentAuthorTv,HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY))
        holder.setText(R.id.mCreateDateTv,item.dateStr)
    }

}
