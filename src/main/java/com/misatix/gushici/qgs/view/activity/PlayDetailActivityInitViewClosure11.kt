/*
 * Turns user drags on the seek bar into seeks within the current playlist item; nothing happens
 * when no item is loaded.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.SeekBar
import com.misatix.gushici.qgs.utils.PlayerManager

class PlayDetailActivityInitViewClosure11 internal constructor() : SeekBar.OnSeekBarChangeListener  {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress changes made in code are skipped, so moving the bar to follow playback never
        // triggers a seek back into the player.
        if (!fromUser) return
        if (PlayerManager.instance().playListCurrentItem() == null) return
        // Progress is scaled as a fraction of seekBar.max, e.g. 50 of max 100 with duration 200000
        // seeks to 100000.
        val progressToTimer = PlayerManager.instance().getPlayListPlayerDuration() * (progress.toFloat() / seekBar.max)
        PlayerManager.instance().playListSeek(progressToTimer.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
