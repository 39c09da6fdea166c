/*
 * Lists anchors for the author detail page. Type 0 rows show the anchor text, coloured c_428ba6
 * when isChecked and c_808080 otherwise. Type 1 rows are divider lines with nothing to bind.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.AuthorDetailAnchor

class AuthorDetailAnchorAdapter(data: MutableList<AuthorDetailAnchor>) :
    BaseSingleClickMultiItemAdapter<AuthorDetailAnchor, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_author_detail_right)
        addItemType(1, R.layout.item_author_detail_anchor_line)
    }

    override fun convert(holder: BaseViewHolder, item: AuthorDetailAnchor) {
        if (holder.itemViewType == 0) {
            holder.setText(R.id.mAnchorTv, item.text)
            holder.setTextColor(R.id.mAnchorTv, ContextCompat.getColor(context, if (item.isChecked) R.color.c_428ba6 else R.color.c_808080))

        }
    }
}
