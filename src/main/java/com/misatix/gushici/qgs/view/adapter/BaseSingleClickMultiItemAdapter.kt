/*
 * Lets an item click through only if it comes more than itemClickInterval milliseconds (500 by
 * default) after the last accepted click. Within that window, a click on a different view also
 * passes when fastClickDiffItemView is true.
 */
package com.misatix.gushici.qgs.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseSingleClickMultiItemAdapter<T : MultiItemEntity, VH : BaseViewHolder>(
    data: MutableList<T>,
    private var itemClickInterval: Long = 500,
    val fastClickDiffItemView: Boolean = false
) : BaseMultiItemQuickAdapter<T, VH>(data) {
    private var lastClickTime: Long = 0L
    private var lastClickView: View? = null

    override fun setOnItemClick(v: View, position: Int) {
        val thisClickTime = System.currentTimeMillis()
        // Within the interval, only a different view may pass, and only when allowed
        if (thisClickTime - lastClickTime <= itemClickInterval) {
            if (v == lastClickView) {
                return
            }
            if (!fastClickDiffItemView) {
                return
            }
        }
        lastClickView = v
        lastClickTime = thisClickTime
        super.setOnItemClick(v, position)
    }
}
