package com.misatix.gushici.qgs.view.adapter.callback

import androidx.recyclerview.widget.DiffUtil

import com.misatix.gushici.qgs.db.entity.Record

// Stands in for the app's DiffRecordCallback: the diff of the recordings list (a recording is one poem, type and user).
class DiffRecordCallback : DiffUtil.ItemCallback<Record>() {
    override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean {
        return oldItem.poemId == newItem.poemId && oldItem.type == newItem.type && oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean {
        return oldItem == newItem && oldItem.soundUrl == newItem.soundUrl
    }
}
