/*
 * Binds poem search results into item_poem_query_result rows, showing the title, the HTML content
 * as styled text, and a "[dynasty] author" label.
 */
package com.misatix.gushici.qgs.view.adapter

import android.text.TextUtils

import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PoemListResp

class PoemQueryResultAdapter (data: MutableList<PoemListResp.Row>) : BaseSingleClickAdapter<PoemListResp.Row, BaseViewHolder>(R.layout.item_poem_query_result,
    data) {
        override fun convert(holder: BaseViewHolder, item: PoemListResp.Row) {
                holder.setText(R.id.mPoemTitleTv, item.title)
                // Content is parsed as HTML before display. trimStart drops leading whitespace
                // left by the markup, so the text starts at the top of the view.
                holder.setText(R.id.mContentTv, HtmlCompat.fromHtml(item.content,HtmlCompat.FROM_HTML_MODE_LEGACY).trimStart())
                // The label is set only when both names are non-empty. A null dynasty gives an
                // empty string, which also clears text left over from a recycled row.
                if (!TextUtils.isEmpty(item.author.dynasty?.name) && !TextUtils.isEmpty(item.author.name)) {
                    holder.setText(R.id.mDynastyAndAuthorTv, "[" + item.author.dynasty?.name + "] " + item.author.name)
                } else {
                    holder.setText(R.id.mDynastyAndAuthorTv, "")
                }
        }
}
