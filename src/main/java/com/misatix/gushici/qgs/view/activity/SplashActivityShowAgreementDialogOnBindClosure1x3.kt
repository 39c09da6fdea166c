/*
 * Handles a tap on the dialog's text view by closing the dialog and then finishing all of the
 * app's activities.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog

class SplashActivityShowAgreementDialogOnBindClosure1x3(private val dialog: CustomDialog) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        dialog.dismiss()
        ActivityUtils.finishAllActivities()
    }

}
