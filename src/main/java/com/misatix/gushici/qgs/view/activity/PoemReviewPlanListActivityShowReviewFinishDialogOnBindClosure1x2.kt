/*
 * Click handler for the dialog's other button: it only dismisses the dialog and starts no screen.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog

internal class PoemReviewPlanListActivityShowReviewFinishDialogOnBindClosure1x2(private val dialog: CustomDialog) :
    (TextView) -> Unit {
    override fun invoke(button: TextView) {
        dialog.dismiss()
    }
}
