/*
 * Turns a user drag on the seek bar into a seek in the current sound, scaling the bar position to
 * the player's duration.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.SeekBar
import com.misatix.gushici.qgs.utils.PlayerManager

class SoundDetailActivityInitViewClosure16() : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code arrives with fromUser false and is ignored, so playback updates
        // never cause seeks.
        if (!fromUser) {
            return
        }
        PlayerManager.instance().soundListCurrentItem() ?: return
        val duration = PlayerManager.instance().getSoundPlayerDuration()
        // Example: progress 50 on a bar with max 100 and duration 200000 gives 0.5 × 200000 =
        // 100000.
        val newPosition = progress.toFloat() / seekBar.max * duration
        PlayerManager.instance().soundSeek(newPosition.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
