/*
 * Binds a flat, mixed list of search results into one list, where each entry's itemType picks both
 * a row layout and how its fields are written. The init block registers eleven type codes (0 to
 * 10) against layouts. convert switches on the same code, casts the item to the matching
 * SearchResultResp subtype and fills that layout's views. Names, titles and content pass through
 * parseAsHtml, so any markup inside them renders as styled text. A code whose item is not the
 * subtype its branch expects makes the cast throw at bind time.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.text.parseAsHtml
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.AbsSearchResult
import com.misatix.gushici.qgs.bean.SearchResultResp

class SearchResultAdapter(val datas: MutableList<AbsSearchResult>) :
    BaseSingleClickMultiItemAdapter<AbsSearchResult, BaseViewHolder>(datas) {

    /**
     * Codes 9 and 10 reuse the author title and author layouts, so their branches in convert write
     * to the same view ids, mTitleTv and mDynasty.
     */
    init {
        //作者标题
        addItemType(0, R.layout.item_search_result_class_author_title)
        //作者
        addItemType(1, R.layout.item_search_result_author)
        //更多作者
        addItemType(2, R.layout.item_search_result_author_more)
        //诗词标题
        addItemType(3, R.layout.item_search_result_class_poem_title)
        //诗词
        addItemType(4, R.layout.item_search_result_poem)
        //更多诗词
        addItemType(5, R.layout.item_search_result_poem_more)
        //名句标题
        addItemType(6, R.layout.item_search_result_class_mingju_title)
        //名句
        addItemType(7, R.layout.item_search_result_mingju)
        //更多名句
        addItemType(8, R.layout.item_search_result_mingju_more)
        //诗词分类标题
        addItemType(9, R.layout.item_search_result_class_author_title)
        //诗词分类
        addItemType(10, R.layout.item_search_result_author)

    }

    /**
     * Called for each row as it is bound. Each branch writes only to view ids present in the
     * layout registered for that code. A code with no branch leaves the row unbound.
     */
    override fun convert(holder: BaseViewHolder, item: AbsSearchResult) {
        when (item.itemType) {
            0 -> {
                //标题
                val sss = item as SearchResultResp.AuthorTitle
                holder.setText(R.id.mTitleTv, sss.title)
            }

            1 -> {
                //作者
                val author = item as SearchResultResp.Author
                // With a dynasty the row reads "[dynasty] name", so dynasty D and name N give "[D]
                // N". Without a dynasty only the name is shown.
                if (author.dynasty != null) {
                    val ss = "[${author.dynasty!!.name}] ${author.name}"
                    val dynastySp = ss.parseAsHtml()
                    holder.setText(R.id.mDynasty, dynastySp)
                } else {
                    holder.setText(R.id.mDynasty, "${author.name}".parseAsHtml())
                }
            }

            2 -> {
                //更多作者
                val authorT = item as SearchResultResp.AuthorMore
                holder.setText(R.id.mMoreAuthorTv, authorT.title)
            }

            3 -> {
                //诗词标题
                val poemTitle = item as SearchResultResp.PoemTitle
                holder.setText(R.id.mTitleTv, poemTitle.title)
            }

            4 -> {
                //诗词
                val poetry = item as SearchResultResp.Poetry
                val tt = poetry.title
                val poemTitleTvSp = tt.parseAsHtml()
                holder.setText(R.id.mPoemTitleTv, poemTitleTvSp)

                val ttC = poetry.content
                val poemContentTvSp = ttC.parseAsHtml()
                holder.setText(R.id.mContentTv, poemContentTvSp)
                // Applies the same dynasty prefix rule as type 1, this time to the poem's author.
                if (poetry.author.dynasty != null) {
                    val tDAsSs = "[${poetry.author.dynasty!!.name}] ${poetry.author.name}"
                    val tDAsSp = tDAsSs.parseAsHtml()
                    holder.setText(R.id.mDynastyAndAuthorTv, tDAsSp)
                } else {
                    holder.setText(R.id.mDynastyAndAuthorTv, "${poetry.author.name}".parseAsHtml())
                }
            }

            5 -> {
                //更多诗词
                val more = item as SearchResultResp.PoemMore
                holder.setText(R.id.mMorePoemTv, more.title)
            }

            6 -> {
                //名句标题
                val sss = item as SearchResultResp.MingJuTitle
                holder.setText(R.id.mTitleTv, sss.title)
            }

            7 -> {
                //名句
                val sen = item as SearchResultResp.Sentence
                val tt = sen.content
                val mingJuTvSp = tt.parseAsHtml()
                holder.setText(R.id.mMingJuTitleTv, mingJuTvSp)

                // Rows are recycled, so both views are explicitly shown or hidden on every bind.
                // Otherwise the visibility left by a previously bound item would carry over.
                if (sen.author.dynasty != null) {
                    val tDAsSs =
                        "出自[${sen.author.dynasty!!.name}] ${sen.author.name} " + "的 《"
                    // The font tag makes parseAsHtml colour only the poem title. The closing 》
                    // follows it uncoloured.
                    val tDAsSs2 = "<font color=\"#428BA6\">${sen.poetry.title}</font>》"
                    val tDAsSp = tDAsSs.parseAsHtml()
                    holder.setText(R.id.mContentTv, tDAsSp)
                    val tDAsSp2 = tDAsSs2.parseAsHtml()
                    holder.setText(R.id.mPoemNameTv, tDAsSp2)
                    holder.setGone(R.id.mContentTv, false)
                    holder.setGone(R.id.mPoemNameTv, false)
                } else {
                    holder.setGone(R.id.mContentTv, true)
                    holder.setGone(R.id.mPoemNameTv, true)
                }

                // This check runs after the dynasty branch and overrides it. For carrierId 3 or 4,
                // mContentTv is set to subTitle and shown even when there is no dynasty, and the
                // poem name is hidden.
                if (sen.carrierId == 3 || sen.carrierId == 4) {
                    holder.setText(R.id.mContentTv, sen.subTitle)
                    holder.setGone(R.id.mContentTv, false)
                    holder.setGone(R.id.mPoemNameTv, true)
                }
            }

            8 -> {
                //更多名句
                val more = item as SearchResultResp.MingJuMore
                holder.setText(R.id.mMoreMingJuTv, more.title)
            }

            9 -> {
                val title = item as SearchResultResp.PoetryClassifyTitle
                holder.setText(R.id.mTitleTv, title.title)
            }

            // The classification name is parsed as HTML into the dynasty view of the reused author
            // layout.
            10 -> {
                val ss = item as SearchResultResp.PoetryClassify
                val dynastySp = ss.name.parseAsHtml()
                holder.setText(R.id.mDynasty, dynastySp)
            }

        }
    }
}
