package com.misatix.gushici.qgs.view.adapter.callback

import androidx.recyclerview.widget.DiffUtil

import com.misatix.gushici.qgs.bean.resp.MoreClassifyExtract

// Stands in for the app's DiffPoemCollectionCallback: the diff of the poem collection list (head row, then collections).
class DiffPoemCollectionCallback : DiffUtil.ItemCallback<MoreClassifyExtract.Row>() {
    override fun areItemsTheSame(oldItem: MoreClassifyExtract.Row, newItem: MoreClassifyExtract.Row): Boolean {
        return oldItem.itemType == newItem.itemType && oldItem.classifyId == newItem.classifyId
    }

    override fun areContentsTheSame(oldItem: MoreClassifyExtract.Row, newItem: MoreClassifyExtract.Row): Boolean {
        return oldItem.coverUrl == newItem.coverUrl && oldItem.title == newItem.title &&
                oldItem.content == newItem.content
    }
}
