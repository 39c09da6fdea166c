/*
 * Shows each ClassSubType as a row that holds a nested ScrollRecycleView listing that row's
 * SubType entries. The single listener passed in is attached to every inner adapter, so one
 * handler receives all detail-item clicks.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.ClassSubType
import com.misatix.gushici.qgs.bean.SubType
import com.misatix.gushici.qgs.view.widget.ScrollRecycleView

/**
 * 分类系列
 */
class TypeSubClassAdapter(data: MutableList<ClassSubType>, private val listener: OnItemClickListener) : BaseSingleClickAdapter<ClassSubType, BaseViewHolder>(R.layout.item_class_sub_type, data) {

    override fun convert(holder: BaseViewHolder, item: ClassSubType) {
        holder.getView<ScrollRecycleView>(R.id.mClassSubTypeRlv).apply {
            // A fresh inner adapter is built on every bind, replacing whatever the recycled view
            // held before.
            val adapter = Adapter(item.content)
            setAdapter(adapter)
            adapter.setOnItemClickListener(listener)
        }
    }

    /**
     * The view type is the id of the row's first SubType, so an empty content list throws
     * IndexOutOfBoundsException here.
     */
    override fun getDefItemViewType(position: Int): Int {
        return data[position].content[0].id
    }

    inner class Adapter(data: List<SubType>) : BaseSingleClickAdapter<SubType, BaseViewHolder>(R.layout.item_class_sub_type_detail, data) {
        override fun convert(holder: BaseViewHolder, item: SubType) {
            holder.setText(R.id.mTitleTv, item.title)
            holder.setText(R.id.mContentTv, item.total.toString())
            // An id of -1 makes the detail cell invisible instead of removing it, so it still
            // takes up its grid space.
            holder.setVisible(R.id.mRootCl, item.id != -1)
        }

    }

}
