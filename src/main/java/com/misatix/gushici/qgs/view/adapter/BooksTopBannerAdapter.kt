/*
 * Treats each string item as an image URL or model and loads it with Glide into the mCoverIv of
 * item_books_top_banner, one row per string.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R

class BooksTopBannerAdapter(data: MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_books_top_banner
    ,data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context)
            .load(item)
            .into(holder.getView<ImageView>(R.id.mCoverIv));
    }


}
