/*
 * Binds a collection list whose rows are either a head row or a collection card, chosen by the
 * holder's view type rather than by reading the item. Type 0 inflates a head layout and fills
 * nothing from the item. Every other view type loads a rounded cover and sets the title and
 * description.
 */
package com.misatix.gushici.qgs.view.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MoreClassifyExtract

class MorePoemCollectionAdapter(data: MutableList<MoreClassifyExtract.Row>) :
    BaseSingleClickMultiItemAdapter<MoreClassifyExtract.Row, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_more_poem_collection_head)
        addItemType(1, R.layout.item_more_poem_collection_list)
    }

    override fun convert(holder: BaseViewHolder, item: MoreClassifyExtract.Row) {
        when (holder.itemViewType) {
            0 -> {
                // The head row binds no item data
            }
            else -> {
                // Cropping runs before rounding, so the 8dp corners, converted to pixels, apply to
                // the cropped cover.
                Glide.with(context).load(item.coverUrl)
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                    .into(holder.getView<ImageView>(R.id.mCoverIv)

                    )
                holder.setText(R.id.mTitleTv, item.title)
                holder.setText(R.id.mDescTv, item.content)
            }
        }
    }
}
