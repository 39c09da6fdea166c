/*
 * Shows author names whose background switches between checked and normal drawables by
 * viewChecked. Both branches set a drawable, so a recycled holder never keeps the previous item's
 * look.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.db.entity.Author

class AuthorMoreAdapter(data: List<Author>) :
    BaseSingleClickAdapter<Author, BaseViewHolder>(R.layout.item_author_more, data) {
    override fun convert(holder: BaseViewHolder, item: Author) {
        holder.setText(R.id.mNameTv, item.name)
        if (item.viewChecked) {
            holder.setBackgroundResource(R.id.mNameTv, R.drawable.ic_more_author_checked)
        } else {
            holder.setBackgroundResource(R.id.mNameTv, R.drawable.ic_more_author_normal)
        }
    }
}
