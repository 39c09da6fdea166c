/*
 * Lists PickScope choices, each with its name and a check mark when it is checked.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PickScope

class ScopeAdapter(data:List<PickScope>):BaseSingleClickAdapter<PickScope, BaseViewHolder>(R.layout.item_pick_scope,data) {
    override fun convert(holder: BaseViewHolder, item: PickScope) {
        holder.setText(R.id.mNameTv,item.name)
        // Resource id 0 clears the image, so unchecked rows show no mark.
        holder.setImageResource(R.id.mCheckIv,if (item.isChecked)R.drawable.ic_pick_scope_checked else 0)
    }
}
