package com.misatix.gushici.qgs.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits briefly, then scrolls the list to its last item if there is one.
internal class ScjlDetailActivityInitObserverClosure4x1(private val activity: ScjlDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        if (activity.mScjlDetailAdapter.data.isEmpty()) return
        (activity.mViewBinding.mRlv.layoutManager as LinearLayoutManager)
            .smoothScrollToPosition(activity.mViewBinding.mRlv, null, activity.mScjlDetailAdapter.data.size.minus(1))
    }
}
