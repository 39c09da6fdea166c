/*
 * Runs on the view model's handler once a second. Each run posts the current playlist item's index
 * together with its formatted remaining time. When no item is current, it returns without
 * rescheduling, so the loop stops.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.utils.TimeFormatUtil

class SoundDetailVMMProgressRunnableClosure(private val viewModel: SoundDetailVM) : Runnable {

    override fun run() {
        val duration = PlayerManager.instance().getPlayListPlayerDuration()
        val position = PlayerManager.instance().getPlayListPlayerCurrentPosition()
        val aimPlayListMedia = PlayerManager.instance().playListCurrentItem() ?: return
        // The item's tag must be an Int index. Example: duration 180000 and position 60000 give
        // 120000 ms remaining.
        val playIndex = aimPlayListMedia.localConfiguration!!.tag as Int
        val str = TimeFormatUtil.millisecondSecondToString(duration - position)

        viewModel._playTimeStr.postValue(Pair(playIndex, str))
        viewModel.mHandler.postDelayed(this, 1000)
    }

}
