/*
 * Matches activity rows across list updates by id alone, so a kept activity whose fields changed
 * is rebound in place rather than removed and reinserted.
 */
package com.misatix.gushici.qgs.view.adapter.callback

import androidx.recyclerview.widget.DiffUtil

import com.misatix.gushici.qgs.bean.resp.ChallengeResp

// Stands in for the app's DiffFhlCallback: the diff of the 飞花令 activity list.
class DiffFhlCallback : DiffUtil.ItemCallback<ChallengeResp.FhlActivity>() {
    override fun areItemsTheSame(oldItem: ChallengeResp.FhlActivity, newItem: ChallengeResp.FhlActivity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChallengeResp.FhlActivity, newItem: ChallengeResp.FhlActivity): Boolean {
        // Contents match only when keyword, cover, open flag and the object's own equals all
        // agree; the first mismatch ends the check.
        return oldItem.keyword == newItem.keyword && oldItem.coverUrl == newItem.coverUrl &&
                oldItem.isOpen == newItem.isOpen && oldItem == newItem
    }
}
