package com.misatix.gushici.qgs.view.adapter.callback

import androidx.recyclerview.widget.DiffUtil

import com.misatix.gushici.qgs.bean.resp.ExtractResp

// Stands in for the app's DiffWriteCallback: the diff of the 写作素材 (write extract) list.
class DiffWriteCallback : DiffUtil.ItemCallback<ExtractResp.Write>() {
    override fun areItemsTheSame(oldItem: ExtractResp.Write, newItem: ExtractResp.Write): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ExtractResp.Write, newItem: ExtractResp.Write): Boolean {
        return oldItem == newItem && oldItem.isFirstInList == newItem.isFirstInList &&
                oldItem.formatDynastyAuthorStr == newItem.formatDynastyAuthorStr
    }
}
