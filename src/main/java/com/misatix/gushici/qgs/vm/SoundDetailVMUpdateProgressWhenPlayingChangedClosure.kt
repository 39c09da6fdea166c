/*
 * Starts or stops the once-a-second progress ticker when the playing state changes.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope

/**
 * 播放状态变化时管理进度 Runnable
 */
class SoundDetailVMUpdateProgressWhenPlayingChangedClosure(
    private val playing: Boolean,
    private val viewModel: SoundDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (playing) {
            // Removing before posting keeps a single chain of the self-rescheduling runnable.
            // Posting twice would double the updates.
            viewModel.mHandler.removeCallbacks(viewModel.mProgressRunnable)
            viewModel.mHandler.post(viewModel.mProgressRunnable)
        } else {
            viewModel.mHandler.removeCallbacks(viewModel.mProgressRunnable)
        }
    }

}
