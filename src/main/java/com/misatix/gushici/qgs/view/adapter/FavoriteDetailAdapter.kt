/*
 * Binds favorite detail rows of one kind, chosen by the type string passed to the constructor. The
 * init block registers a single layout for that kind: view type 1 for "author", "sound" and
 * "appreciate", 2 for "sentence" and 3 for "poetry", and none for any other string. convert then
 * switches on the holder's view type and reads the row classes of that kind. It builds bracketed
 * "[dynasty] name" labels from each row's nested relation data.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.text.HtmlCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail
import com.misatix.gushici.qgs.bean.resp.FavoriteAppreciationResp
import com.misatix.gushici.qgs.bean.resp.FavoriteAuthorResp
import com.misatix.gushici.qgs.bean.resp.FavoriteMingJuResp
import com.misatix.gushici.qgs.bean.resp.FavoritePoemResp
import com.misatix.gushici.qgs.bean.resp.FavoriteReadingResp

class FavoriteDetailAdapter(val datas: MutableList<AbsFavoriteDetail>, val type: String) :
    BaseSingleClickMultiItemAdapter<AbsFavoriteDetail, BaseViewHolder>(datas) {
    override fun convert(holder: BaseViewHolder, item: AbsFavoriteDetail) {
        when (holder.itemViewType) {
            1 -> {
                // View type 1 is shared by three row classes, so this branch tests the runtime
                // class; a row of any other class gets no text set here.
                if (item is FavoriteAuthorResp.Row) {
                    holder.setText(
                        R.id.mTitleTv,
                        "[${item.relation.dynasty.name}] ${item.relation.name}"
                    )
                    // The introduction is parsed as HTML in legacy mode, and trimStart drops any
                    // leading whitespace or blank lines left after parsing.
                    holder.setText(
                        R.id.mContentTv,
                        HtmlCompat.fromHtml(
                            item.relation.introduction,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).trimStart()
                    )
                } else if (item is FavoriteReadingResp.Row) {
                    holder.setText(R.id.mTitleTv, item.relation.poetry.title)
                    holder.setText(
                        R.id.mContentTv,
                        "[${item.relation.author.dynasty.name}] ${item.relation.author.name}"
                    )
                } else if (item is FavoriteAppreciationResp.Row) {
                    holder.setText(R.id.mTitleTv, item.relation.poetry.title)
                    // The author line is "[dynasty] name" when both the author and the dynasty
                    // have data, only the name when just the author has data, and empty when the
                    // author has none.
                    holder.setText(
                        R.id.mContentTv, if (item.relation.author.hasData())
                            if (item.relation.author.dynasty.hasData()) "[${item.relation.author.dynasty.name}] ${item.relation.author.name}" else item.relation.author.name
                        else ""
                    )
                }
            }
            2 -> {
                item as FavoriteMingJuResp.Row
                holder.setText(R.id.mTitleTv, item.relation.content)
                // For carrierId 3 or 4, the author view, works view and both bracket views are set
                // to gone, and mDynastyTv shows subTitle. Every other carrierId shows those views
                // filled with the dynasty, the author name and the poem title.
                val showAuthor =
                    item.relation.carrierId == 3 || item.relation.carrierId == 4
                holder.setGone(R.id.mAuthorTv, showAuthor)
                holder.setGone(R.id.mFirstBrackets, showAuthor)
                holder.setGone(R.id.mWorksTv, showAuthor)
                holder.setGone(R.id.mSecondBrackets, showAuthor)
                if (showAuthor) holder.setText(R.id.mDynastyTv, item.relation.subTitle) else {
                    holder.setText(
                        R.id.mDynastyTv,
                        "[${item.relation.author.dynasty.name}]"
                    )
                    holder.setText(R.id.mAuthorTv, item.relation.author.name)
                    holder.setText(R.id.mWorksTv, item.relation.poetry.title)
                }
            }
            3 -> {
                item as FavoritePoemResp.Row
                holder.setText(R.id.mTitleTv, item.relation.title)
                holder.setText(
                    R.id.mContentTv, HtmlCompat.fromHtml(
                        item.relation.content,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).trimStart()
                )
                // With no author data only mAuthorTv is cleared; with an author but no dynasty,
                // the dynasty view is set to empty.
                if (item.relation.author.hasData()) {
                    holder.setText(
                        R.id.mDynastyTv,
                        if (item.relation.author.dynasty.hasData()) "[${item.relation.author.dynasty.name}]" else ""
                    )
                    holder.setText(R.id.mAuthorTv, item.relation.author.name)
                } else holder.setText(R.id.mAuthorTv, "")
            }
        }
    }

    /**
     * Only one view type is registered per adapter, so the list must hold only rows of the kind
     * that matches type.
     */
    init {
        when (type) {
            "author", "sound", "appreciate" -> addItemType(1, R.layout.item_favorite_detail_author)
            "sentence" -> addItemType(2, R.layout.item_favorite_detail_mingju)
            "poetry" -> addItemType(3, R.layout.item_favorite_detail_poem)
        }
    }
}
