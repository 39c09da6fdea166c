package com.misatix.gushici.qgs.view.adapter.callback

import androidx.recyclerview.widget.DiffUtil

import com.misatix.gushici.qgs.bean.resp.ChallengeResp

// Stands in for the app's DiffScjlCallback: the diff of the 诗词接龙 activity list.
class DiffScjlCallback : DiffUtil.ItemCallback<ChallengeResp.ScjlActivity>() {
    override fun areItemsTheSame(oldItem: ChallengeResp.ScjlActivity, newItem: ChallengeResp.ScjlActivity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChallengeResp.ScjlActivity, newItem: ChallengeResp.ScjlActivity): Boolean {
        return oldItem.number == newItem.number && oldItem.isOpen == newItem.isOpen && oldItem == newItem
    }
}
