/*
 * Binds each BooksResp.Row into item_books_detail: the title, subtitle and book number go to text
 * views, and Glide loads the cover URL into mBookIv.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.BooksResp

class BooksDetailAdapter(data: MutableList<BooksResp.Row>) :
    BaseSingleClickAdapter<BooksResp.Row,BaseViewHolder>(R.layout.item_books_detail,data) {


    override fun convert(holder: BaseViewHolder, item: BooksResp.Row) {
        holder.setText(R.id.mTitleTv,item.title);
        holder.setText(R.id.mDescTv,item.subtitle);
        holder.setText(R.id.mReleaseNoTv,item.bookNumber);

        Glide.with(context)
            .load(item.coverUrl)
            .into(holder.getView<ImageView>(R.id.mBookIv));
    }

}
