/*
 * Binds each ClassType to item_class_type with its formatted title and a background that marks the
 * checked state.
 */
package com.misatix.gushici.qgs.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.ClassType

class ClassTypeAdapter(data: MutableList<ClassType>) : BaseSingleClickAdapter<ClassType,BaseViewHolder>(R.layout.item_class_type,data) {


    override fun convert(holder: BaseViewHolder, item: ClassType) {

        // Only isChecked equal to 1 counts as checked; any other value uses the normal background.
        holder.setBackgroundResource(R.id.mTypeTv,
            if (item.isChecked == 1) R.drawable.ic_classify_title_checked_bg else
                R.drawable.ic_classify_title_normal_bg)
        holder.setText(R.id.mTypeTv,item.getFormatTitle())
    }

}
