/*
 * Runs in a coroutine: on refresh it resets paging to page 1 and posts a loading state, then
 * appends the player's sound list to the playlist and clears loading.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.utils.PlayerManager
import kotlinx.coroutines.CoroutineScope

class SoundDetailVMLoadPlayListClosure(
    private val isRefresh: Boolean,
    private val viewModel: SoundDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh) viewModel.req.page = 1
        if (isRefresh) {
            viewModel._isLoading.postValue(Pair(true, ""))
        }
        viewModel.playListData.addAll(PlayerManager.instance().soundListData)
        // Posted on every call, including when isRefresh is false and no loading state was posted.
        viewModel._isLoading.postValue(Pair(false, ""))
    }

}
