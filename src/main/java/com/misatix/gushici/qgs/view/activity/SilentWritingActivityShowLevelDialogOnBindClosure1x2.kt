/*
 * Click handler for the confirm button of the level dialog. It reads the wheel's selected label,
 * passes the matching number to startSilentWriting, shows the label in mLevelTv and dismisses the
 * dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R

/**
 * 根据选择的难度等级开始随堂默写
 */
class SilentWritingActivityShowLevelDialogOnBindClosure1x2(
    private val wheelData: MutableList<String>,
    private val wheelView: WheelView,
    private val activity: SilentWritingActivity,
    private val dialog: CustomDialog
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        val submitLevel = wheelData[wheelView.currentItem]
        // The mapping is "简单" to 0.3, "一般" to 0.5 and "困难" to 0.8. Any other label starts nothing,
        // but the label is still shown and the dialog still closes.
        when (submitLevel) {
            "简单" -> {
                activity.startSilentWriting(0.3f)
            }

            "一般" -> {
                activity.startSilentWriting(0.5f)
            }

            "困难" -> {
                activity.startSilentWriting(0.8f)
            }
        }

        activity.mViewBinding.mLevelTv.text =
            HtmlCompat.fromHtml(
                activity.getString(R.string.silent_writing_level_checked, submitLevel),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        dialog.dismiss()
    }
}
