/*
 * Forwards ObservableList change events to a BaseQuickAdapter so the RecyclerView gets precise
 * update notifications instead of full redraws. Each range callback adds the adapter's
 * headerLayoutCount, because list index 0 sits after any header rows in adapter positions. A
 * whole-list change falls back to notifyDataSetChanged.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.databinding.ObservableList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdapterChangedNotifier<T>(private val mAdapter: BaseQuickAdapter<T, BaseViewHolder>) :
    ObservableList.OnListChangedCallback<ObservableList<T>>() {

    override fun onChanged(sender: ObservableList<T>) {
        mAdapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(
        sender: ObservableList<T>,
        positionStart: Int,
        itemCount: Int
    ) {
        mAdapter.notifyItemRangeChanged(positionStart + mAdapter.headerLayoutCount, itemCount)
    }

    override fun onItemRangeInserted(
        sender: ObservableList<T>,
        positionStart: Int,
        itemCount: Int
    ) {
        mAdapter.notifyItemRangeInserted(positionStart + mAdapter.headerLayoutCount, itemCount)
    }

    override fun onItemRangeMoved(
        sender: ObservableList<T>,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        // Example: with one header, moving list index 2 to index 5 is reported as adapter
        // positions 3 to 6, and each further item in the range shifts both ends by i.
        val fromPos = fromPosition + mAdapter.headerLayoutCount
        val toPos = toPosition + mAdapter.headerLayoutCount
        for (i in 0 until itemCount) {
            mAdapter.notifyItemMoved(fromPos + i, toPos + i)
        }
    }

    override fun onItemRangeRemoved(
        sender: ObservableList<T>,
        positionStart: Int,
        itemCount: Int
    ) {
        mAdapter.notifyItemRangeRemoved(positionStart + mAdapter.headerLayoutCount, itemCount)
    }
}
