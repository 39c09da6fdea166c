/*
 * Binds the dialog_count_down layout and counts down in mCountTv. When the count ends, it pauses
 * other players, dismisses the dialog and then runs the caller's block, in that order.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R

class PoemDetailActivityShowCountDownDialogClosure1x1(
    private val activity: PoemDetailActivity,
    private val block: () -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_count_down) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val view = v.findViewById<TextView>(R.id.mCountTv)
        // The timer runs 3100 ms in 1000 ms steps. Ticks near 3100, 2100 and 1100 ms left give 3,
        // 2 and 1 by integer division.
        object : CountDownTimer(3100L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                // A zero second value is skipped, so the label never shows 0.
                if (seconds != 0)
                    view.text = seconds.toString()
            }

            override fun onFinish() {
                activity.pauseOtherPlayer()
                dialog.dismiss()
                block.invoke()
            }

        }.start()
    }

}
