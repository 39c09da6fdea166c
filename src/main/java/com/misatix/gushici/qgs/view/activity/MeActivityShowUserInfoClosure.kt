/*
 * Counts down in one-second ticks, writing the remaining time into the activity's mLimitTimeTv.
 * When the countdown ends, it replaces that text with the welcome string.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.CountDownTimer

import androidx.core.text.HtmlCompat

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.utils.TimeFormatUtil

class MeActivityShowUserInfoClosure(
    millisInFuture: Long,
    private val activity: MeActivity
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val time = TimeFormatUtil.millisecondSecondToString(millisUntilFinished)
        // Only the time sits inside the font tag, so only the time is coloured. Legacy HTML mode
        // parses the tag into styled text.
        val str = "优惠倒计时：<font color=\"#C55D67\">$time</font>"
        activity.mActivityMeBinding.mLimitTimeTv.text = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
    }

    override fun onFinish() {
        // Replaces the countdown text once the timer reaches zero.
        activity.mActivityMeBinding.mLimitTimeTv.text = activity.getString(R.string.welcome_desc)
    }
}
