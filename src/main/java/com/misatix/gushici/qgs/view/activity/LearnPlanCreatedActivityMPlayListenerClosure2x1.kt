/*
 * Fades out over half a second and hides the first poet text view whenever this ExoPlayer listener
 * sees playback stop.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.view.animation.AlphaAnimation
import com.google.android.exoplayer2.Player

class LearnPlanCreatedActivityMPlayListenerClosure2x1(private val activity: LearnPlanCreatedActivity) : Player.Listener{
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Resuming playback does not bring the view back.
        if (!isPlaying){
            AlphaAnimation(1f,0f).run {
                duration = 500
                activity.mViewBinding.mPoet1Tv.startAnimation(this)
                activity.mViewBinding.mPoet1Tv.visibility = View.GONE
            }
        }
    }
}
