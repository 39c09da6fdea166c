/*
 * Debounces item clicks for BaseQuickAdapter subclasses. It remembers the time and view of the
 * last accepted click and drops clicks that arrive within itemClickInterval milliseconds of it.
 */
package com.misatix.gushici.qgs.view.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseSingleClickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutId: Int,
    data: List<T>,
    /** item连续点击间隔*/
    private var itemClickInterval: Long = 500,
    /** 是否不同item间也无间隔,默认false，即不同item点击间隔还是itemClickInterval*/
    val fastClickDiffItemView: Boolean = false
) :
    BaseQuickAdapter<T, VH>(layoutId, data as MutableList<T>) {

    private var lastClickTime: Long = 0
    private var lastClickView: View? = null

    override fun setOnItemClick(v: View, position: Int) {
        val curTime = System.currentTimeMillis()
        // Example with 500ms: a second tap 300ms later on the same view is dropped. A tap on
        // another view is also dropped unless fastClickDiffItemView is true. Dropped clicks leave
        // lastClickTime unchanged, so the window counts from the last accepted click.
        if (curTime - lastClickTime <= itemClickInterval) {
            if (v == lastClickView) {
                return
            } else if (!fastClickDiffItemView) {
                return
            }
        }
        lastClickView = v
        lastClickTime = curTime
        super.setOnItemClick(v, position)
    }
}
