/*
 * Shows a list of dynasties in which checked entries are drawn in the highlight color and show a
 * check icon.
 */
package com.misatix.gushici.qgs.view.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.db.entity.Dynasty

class DynastyAdapter(data: MutableList<Dynasty>) :
    BaseSingleClickAdapter<Dynasty, BaseViewHolder>(R.layout.item_dynasty, data) {

    /**
     * Colors are resolved once per adapter from the application context, not on every bind.
     */
    private val checkedColor = ContextCompat.getColor(App.mAppContext, R.color.c_a9321e)
    private val unCheckedDynastyColor = ContextCompat.getColor(App.mAppContext, R.color.c_333333)
    private val unCheckedCountColor = ContextCompat.getColor(App.mAppContext, R.color.c_808080)


    override fun convert(holder: BaseViewHolder, item: Dynasty) {
        holder.setText(R.id.mDynastyNameTv, item.name)
        // Both branches set the text color and the icon visibility, so a recycled row never keeps
        // the previous item's checked look.
        if (item.isChecked) {
            holder.setTextColor(R.id.mDynastyNameTv, checkedColor)
            holder.setVisible(R.id.mCheckIv, true)
        } else {
            holder.setTextColor(R.id.mDynastyNameTv, unCheckedCountColor)
            holder.setVisible(R.id.mCheckIv, false)
        }
    }
}
