/*
 * Binds each notification row by parsing its content as legacy-mode HTML into styled text and
 * showing its date string as already formatted.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MomentNotificationResp

class MomentNotificationAdapter(data: MutableList<MomentNotificationResp.Row>) :
    BaseSingleClickAdapter<MomentNotificationResp.Row, BaseViewHolder>(
        R.layout.item_moment_notification,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: MomentNotificationResp.Row) {
        // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines.
        holder.setText(R.id.mCommentContentTv, HtmlCompat.fromHtml(item.formatContent, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))
        holder.setText(R.id.mCreateDateTv, item.formatDate)
    }
}
