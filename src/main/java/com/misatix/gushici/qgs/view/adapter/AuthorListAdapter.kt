/*
 * Binds author list rows: a Glide-loaded avatar, the author's name, and the introduction parsed
 * from HTML.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.AuthorListResp

class AuthorListAdapter(data: List<AuthorListResp.Row>) :
    BaseSingleClickAdapter<AuthorListResp.Row, BaseViewHolder>(R.layout.item_author_list, data) {
    override fun convert(holder: BaseViewHolder, item: AuthorListResp.Row) {
        Glide.with(context).load(item.headImg).into(holder.getView<ImageView>(R.id.mAvatarCiv))
        holder.setText(R.id.mPoemTitleTv, item.name)
        val spanned = HtmlCompat.fromHtml(item.introduction, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // trimStart removes whitespace left at the start of the parsed introduction, so the
        // preview shows text from its first line.
        holder.setText(R.id.mContentTv, spanned.trimStart())
    }
}
