package com.misatix.gushici.qgs.view.adapter.callback

import androidx.recyclerview.widget.DiffUtil

import com.misatix.gushici.qgs.bean.BaseFhlItem

/**
 * Diffs chat-style items of two kinds for a list adapter.
 */
class DiffFhlItemCallback : DiffUtil.ItemCallback<BaseFhlItem>() {
    /**
     * Identity depends entirely on BaseFhlItem's equals.
     */
    override fun areItemsTheSame(oldItem: BaseFhlItem, newItem: BaseFhlItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: BaseFhlItem, newItem: BaseFhlItem): Boolean {

        // Differing item types return early, so the casts below only run on matching types. Any
        // non-MySelfItem is cast to OtherItem.
        if (oldItem.itemType != newItem.itemType) {
            return false
        }
        if (oldItem is BaseFhlItem.MySelfItem) {
            newItem as BaseFhlItem.MySelfItem
            return oldItem.id == newItem.id
        } else {
            oldItem as BaseFhlItem.OtherItem
            newItem as BaseFhlItem.OtherItem
            return oldItem.id == newItem.id
        }
    }
}
