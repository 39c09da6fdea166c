/*
 * Shows appreciation entries as image cards loaded through Glide from each item's img. The read
 * marker is visible only when read equals 1; any other value hides it.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.db.entity.Appreciation

class AppreciationAdapter(data: List<Appreciation>) :
    BaseSingleClickAdapter<Appreciation, BaseViewHolder>(R.layout.item_appreciation, data) {
    override fun convert(holder: BaseViewHolder, item: Appreciation) {
        holder.setVisible(R.id.mHaveReadIv, item.read == 1)
        val imageView = holder.getView<ImageView>(R.id.mImageIv)
        Glide.with(context).load(item.img).into(imageView)
    }
}
