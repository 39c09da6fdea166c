package com.misatix.gushici.qgs.view.adapter.callback

import androidx.recyclerview.widget.DiffUtil

import com.misatix.gushici.qgs.bean.resp.ProtectListResp

// Stands in for the app's BindListCallback: the diff of the bound (protected) users list.
class BindListCallback : DiffUtil.ItemCallback<ProtectListResp.Row>() {
    override fun areItemsTheSame(oldItem: ProtectListResp.Row, newItem: ProtectListResp.Row): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProtectListResp.Row, newItem: ProtectListResp.Row): Boolean {
        return oldItem == newItem && oldItem.itemType == newItem.itemType
    }
}
