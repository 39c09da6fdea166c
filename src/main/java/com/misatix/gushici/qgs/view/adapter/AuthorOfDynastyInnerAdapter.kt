/*
 * Binds each author's name into a row of the nested list shown inside a dynasty row. Taps are
 * debounced by the base adapter.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.db.entity.Author

class AuthorOfDynastyInnerAdapter(data: List<Author>) :
    BaseSingleClickAdapter<Author, BaseViewHolder>(R.layout.item_author_of_dynasty_inner, data) {
    override fun convert(holder: BaseViewHolder, item: Author) {
        holder.setText(R.id.mTitleTv, item.name)
    }
}
