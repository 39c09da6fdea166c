/*
 * Plays teaching audio when an animation ends, choosing the special audio if playAudio is set and
 * the regular audio otherwise.
 */
package com.misatix.gushici.qgs.view.activity

import android.animation.Animator
import com.tencent.mmkv.MMKV

class LearnPlanCreatedActivityOnResumeClosure(private val playAudio: Boolean, private val activity: LearnPlanCreatedActivity): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (playAudio) {
            // Stores false under this key in the default MMKV store before the special audio
            // starts.
            MMKV.defaultMMKV().encode("PLAY_AUDIO_WHEN_PLAN_CREATE_FOR_FIRST", false)
            activity.mViewModel.playSpecialTeachAudio()
        }else {
            activity.mViewModel.playTeachAudio()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
