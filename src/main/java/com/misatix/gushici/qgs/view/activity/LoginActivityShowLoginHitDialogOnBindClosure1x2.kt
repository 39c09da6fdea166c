/*
 * Accept handler for the login hint dialog: it closes the dialog, ticks the activity's agreement
 * box and replays a click on the given view.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class LoginActivityShowLoginHitDialogOnBindClosure1x2(
    private val dialog: CustomDialog,
    private val activity: LoginActivity,
    private val view: View) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        dialog.dismiss()
        activity.mViewBinding.mAgreementCb.isChecked = true
        // The 200 ms delay makes the replayed click run after the dismiss and the checkbox change.
        view.postDelayed({ view.performClick() }, 200)
    }
}
