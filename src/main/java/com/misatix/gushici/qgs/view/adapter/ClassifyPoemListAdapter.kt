/*
 * Binds a classified poem list that mixes section headings and poem rows in one RecyclerView. The
 * init block maps view type 0 to the title layout and 1 to the poem row layout. convert picks a
 * branch from the holder's view type and casts the item to the class that type is expected to
 * carry.
 */
package com.misatix.gushici.qgs.view.adapter

import android.text.TextUtils

import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemClassifyDetailItem
import com.misatix.gushici.qgs.bean.PoemClassifyTitleItem
import com.misatix.gushici.qgs.bean.resp.PoemListResp

class ClassifyPoemListAdapter(data: MutableList<PoemClassifyDetailItem>) :
    BaseSingleClickMultiItemAdapter<PoemClassifyDetailItem, BaseViewHolder>(data) {
    override fun convert(holder: BaseViewHolder, item: PoemClassifyDetailItem) {
        // Each cast relies on the item's view type matching its class; a mismatch throws
        // ClassCastException.
        when (holder.itemViewType) {
            0 -> {// title
                val title = item as PoemClassifyTitleItem
                holder.setText(R.id.mTitleTv, title.title)
            }
            1 -> {// item
                val row = item as PoemListResp.Row
                holder.setText(R.id.mPoemTitleTv, row.title)
                holder.setText(
                    R.id.mContentTv,
                    HtmlCompat.fromHtml(
                        row.content,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).trimStart()
                )
                // TextUtils.isEmpty is true for null, so a missing dynasty and an empty dynasty
                // name both show only the author; dynasty A with author B shows "[A] B".
                if (TextUtils.isEmpty(row.author.dynasty?.name)) holder.setText(
                    R.id.mDynastyAndAuthorTv,
                    row.author.name
                ) else holder.setText(
                    R.id.mDynastyAndAuthorTv,
                    "[${row.author.dynasty?.name}] ${row.author.name}"
                )
            }
        }
    }

    init {
        addItemType(0, R.layout.item_classify_poem_title_type)
        addItemType(1, R.layout.item_classify_poem_common_type)
    }
}
