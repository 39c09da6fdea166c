/*
 * Per-second countdown that writes the remaining discount time into mLimitTimeTv and swaps in a
 * join-VIP string when it finishes.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.CountDownTimer
import android.view.View

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.utils.TimeFormatUtil

class MeActivityShowUserInfoClosure2(
    millisInFuture: Long,
    private val activity: MeActivity
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val time = TimeFormatUtil.millisecondSecondToString(millisUntilFinished)
        activity.mActivityMeBinding.mLimitTimeTv.text = "优惠倒计时：$time"
        // Set on every tick, so a hidden label becomes visible at the first tick.
        activity.mActivityMeBinding.mLimitTimeTv.visibility = View.VISIBLE

    }

    override fun onFinish() {
        activity.mActivityMeBinding.mLimitTimeTv.text = activity.getString(R.string.join_vip_get_more_feature)
    }
}
