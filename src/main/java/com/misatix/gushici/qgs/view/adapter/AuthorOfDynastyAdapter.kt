/*
 * Shows one row per dynasty, each holding a nested ScrollRecycleView of that dynasty's authors.
 * Every bind queries the author DAO directly in convert and builds a fresh inner adapter. That
 * inner adapter receives the outer click listener, so author taps reach whoever created this
 * adapter.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.dao.AuthorDao
import com.misatix.gushici.qgs.db.entity.Dynasty
import com.misatix.gushici.qgs.view.widget.ScrollRecycleView

class AuthorOfDynastyAdapter(data: List<Dynasty>,private val clickListener: OnItemClickListener) :
    BaseSingleClickAdapter<Dynasty, BaseViewHolder>(R.layout.item_author_of_dynasty, data) {

    private val dao: AuthorDao = DB.instance().appDB.authorDao()
    override fun convert(holder: BaseViewHolder, item: Dynasty) {
        val authorDetailRlv = holder.getView<ScrollRecycleView>(R.id.mAuthorDetailRlv)
        val authorList = dao.queryAuthorByDynastyId(item.id)
        // Example: 12 authors returned by the query and a poemCount of 300 produce "共12位诗人（300首）".
        holder.setText(
            R.id.mPoemCountTv,
            "共${authorList.size}位诗人（${item.poemCount}首）"
        )
        val authorOfDynastyInnerAdapter = AuthorOfDynastyInnerAdapter(authorList)
        authorDetailRlv.setAdapter(authorOfDynastyInnerAdapter)
        authorOfDynastyInnerAdapter.setOnItemClickListener (clickListener)
    }

    // each dynasty gets its own view type so inner lists are not recycled across dynasties
    override fun getDefItemViewType(position: Int): Int =data[position].id
}
