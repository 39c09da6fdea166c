/*
 * Coroutine body that, once the activity's adapter holds items, waits 300 ms and then scrolls the
 * list to its last row.
 */
package com.misatix.gushici.qgs.view.activity

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FhlDetailActivityInitObserverClosure4x1(private val activity: FhlDetailActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // An empty list returns early, since its last index would be -1.
        if (activity.mFhlDetailAdapter.data.isEmpty()) return
        delay(300)
        val layoutManager = activity.mViewBinding.mRlv.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(activity.mFhlDetailAdapter.data.size - 1)
    }
}
