/*
 * Inflates item_books for each BooksResp.Row, but convert writes no fields, so every row shows the
 * layout as inflated.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.BooksResp

class BooksAdapter(data: MutableList<BooksResp.Row>) :
    BaseSingleClickAdapter<BooksResp.Row,BaseViewHolder>(R.layout.item_books
        ,data) {


    override fun convert(holder: BaseViewHolder, item: BooksResp.Row) {

    }


}
