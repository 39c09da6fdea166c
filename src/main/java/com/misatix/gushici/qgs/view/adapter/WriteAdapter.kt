/*
 * Binds extracted writing entries. The theme header is shown only on the entry flagged first in
 * its list, and each entry's content is rendered from HTML.
 */
package com.misatix.gushici.qgs.view.adapter

import android.text.TextUtils

import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ExtractResp

class WriteAdapter(data: MutableList<ExtractResp.Write>) : BaseSingleClickAdapter<ExtractResp.Write, BaseViewHolder>(R.layout.item_write, data) {
    override fun convert(holder: BaseViewHolder, item: ExtractResp.Write) {
        // These four header views appear only when isFirstInList is true, so the theme shows once
        // above its group.
        holder.setGone(R.id.mFirstTitleTagIv, !item.isFirstInList)
        holder.setGone(R.id.mMatchThemeTv, !item.isFirstInList)
        holder.setGone(R.id.mThemeTv, !item.isFirstInList)
        holder.setGone(R.id.mLine1Iv, !item.isFirstInList)
        holder.setText(R.id.mThemeTv, item.themeName)
        holder.setText(R.id.mContentTv, item.title)
        holder.setText(R.id.mAuthorTv, item.formatDynastyAuthorStr)
        // The author line collapses when the formatted dynasty and author string is null or empty.
        holder.setGone(R.id.mAuthorTv, TextUtils.isEmpty(item.formatDynastyAuthorStr))
        holder.setText(R.id.mThemeTv, item.themeName)
        // Legacy mode treats block elements as separated by blank lines.
        val taohuaDesc = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        holder.setText(R.id.mDescTv, taohuaDesc)
    }

}
