/*
 * Click helpers that drop repeated clicks within a per-view interval kept in view tags, plus an
 * iterator-based removal loop and a reflective widening of ViewPager2's drag threshold.
 */
package com.misatix.gushici.qgs.ext

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.misatix.gushici.qgs.R

/**
 * Stores the interval on the view, then runs listener only when clickable() accepts the click.
 */
fun <T : View> T.singleClick(intervalMillisecond: Long = 600L, listener: (v: T) -> Unit = {}) {
    interval = intervalMillisecond
    setOnClickListener {
        if (clickable()) {
            listener(it as T)
        }
    }
}

fun <T : View> T.click(listener: (v: T) -> Unit) {
    setOnClickListener { listener(it as T) }
}

/**
 * The -601 default lets the first click pass with the 600 ms default, since now minus -601 exceeds
 * 600.
 */
private var View.lastClickTime: Long
    get() = (getTag(R.id.lastClickTime) as Long?) ?: -601L
    set(value) {
        setTag(R.id.lastClickTime, value)
    }

private var View.interval: Long
    get() = (getTag(R.id.clickInterval) as Long?) ?: 600L
    set(value) {
        setTag(R.id.clickInterval, value)
    }

/**
 * Only accepted clicks update the time: with a 600 ms interval, clicks at 0, 300 and 700 ms accept
 * 0 and 700.
 */
private fun View.clickable(): Boolean {
    return System.currentTimeMillis().let {
        (it - lastClickTime >= interval).also { click ->
            if (click) {
                lastClickTime = it
            }
        }
    }
}

/**
 * Removes matches through the iterator and returns true if any was removed.
 */
inline fun <T> MutableIterable<T>.deleteIf(predicate: (T) -> Boolean): Boolean {
    var result = false
    val each = iterator()
    while (each.hasNext()) {
        if (predicate(each.next())) {
            each.remove()
            result = true
        }
    }
    return result
}

/**
 * Reads the private mRecyclerView and its mTouchSlop by reflection and multiplies the slop by six,
 * so a drag must travel farther before paging.
 */
@SuppressLint("DiscouragedPrivateApi")
fun ViewPager2.reduceDragSensitivity() {
    val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }.get(this) as RecyclerView
    val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
    val slop = touchSlop.get(recyclerView) as Int
    touchSlop.set(recyclerView, slop * 6)
}
