/*
 * Fills each poem row with its title, its HTML content rendered as styled text, and a "[dynasty]
 * author" line that is left blank when the dynasty name is missing.
 */
package com.misatix.gushici.qgs.view.adapter

import android.text.TextUtils

import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.PoemListResp

class PoemListAdapter(data: List<PoemListResp.Row>) :
    BaseSingleClickAdapter<PoemListResp.Row, BaseViewHolder>(R.layout.item_poem_list, data) {

    override fun convert(holder: BaseViewHolder, item: PoemListResp.Row) {
        holder.setText(R.id.mPoemTitleTv, item.title)

        val content = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Leading whitespace is removed so the preview starts at the first visible text.
        holder.setText(R.id.mContentTv, content.trimStart())

        if (TextUtils.isEmpty(item.author.dynasty?.name)) {
            // Rows are reused, so the text is cleared explicitly to drop an earlier row's value.
            // The author name is also hidden whenever the dynasty name is null or empty.
            holder.setText(R.id.mDynastyAndAuthorTv, "")
            return
        }

        holder.setText(R.id.mDynastyAndAuthorTv, "[${item.author.dynasty?.name}] ${item.author.name}")
    }
}
