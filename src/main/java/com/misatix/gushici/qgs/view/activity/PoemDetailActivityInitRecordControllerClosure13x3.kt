/*
 * Formats the record-bar description from the player's current status and a time string from the
 * caller, putting a Chinese label in front for listening, follow reading, self reading or
 * reciting.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.usercase.PoemPlayer

/**
 * 按当前播放状态更新录音状态栏的描述和计时
 */
internal class PoemDetailActivityInitRecordControllerClosure13x3(
    private val activity: PoemDetailActivity
) : (String) -> Unit {
    override fun invoke(time: String) {
        // The status is read at call time, and any other status, including null, leaves the text
        // unchanged. For example, RECITING with "00:12" shows "背诵中 | 00:12".
        when (activity.mViewModel.mPoemPlayer.mStatus.value) {
            PoemPlayer.Status.FOLLOW_READING_LISTENING -> {
                activity.mViewBinding.mRecordDescTv.text = "听音频 | $time"
            }

            PoemPlayer.Status.FOLLOW_READING -> {
                activity.mViewBinding.mRecordDescTv.text = "跟读中 | $time"
            }

            PoemPlayer.Status.SELF_READING -> {
                activity.mViewBinding.mRecordDescTv.text = "自读中 | $time"
            }

            PoemPlayer.Status.RECITING -> {
                activity.mViewBinding.mRecordDescTv.text = "背诵中 | $time"
            }

            else -> {}
        }
    }
}
