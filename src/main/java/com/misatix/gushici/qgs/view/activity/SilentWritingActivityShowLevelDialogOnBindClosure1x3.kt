/*
 * Click handler that ignores any wheel selection and starts with the fixed value 0.5, the value
 * the wheel handler gives for "一般". It labels mLevelTv with "一般" to match, then dismisses the
 * dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R

class SilentWritingActivityShowLevelDialogOnBindClosure1x3(
    private val activity: SilentWritingActivity,
    private val dialog: CustomDialog
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        activity.startSilentWriting(0.5f)
        activity.mViewBinding.mLevelTv.text =
            HtmlCompat.fromHtml(
                activity.getString(R.string.silent_writing_level_checked, "一般"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        dialog.dismiss()
    }
}
