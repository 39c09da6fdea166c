package com.misatix.gushici.qgs.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the new progress text into the matching play list row and refreshes that row on the main thread.
 */
internal class PlayListFragmentInitObserverClosure6x1(
    private val fragment: PlayListFragment,
    private val pair: Pair<Int, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mViewModel.playListData.find { it.poetryId == pair.first }
            ?.also {
            it.sound.progressString = pair.second
            // 寻找位置
            val index =
                fragment.mViewModel.playListData.indexOfFirst { model -> model.poetryId == pair.first }

            withContext(Dispatchers.Main) {
                fragment.mPlayerAdapter?.notifyItemChanged(index)
            }
        }
    }
}
