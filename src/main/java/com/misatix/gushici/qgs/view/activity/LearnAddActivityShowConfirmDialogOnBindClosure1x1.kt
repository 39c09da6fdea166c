/*
 * Click handler for a confirm dialog's text view that dismisses the dialog and then finishes the
 * learn-add activity.
 */
package com.misatix.gushici.qgs.view.activity

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.view.widget.FullFontTextView43

class LearnAddActivityShowConfirmDialogOnBindClosure1x1(
    private val dialog: CustomDialog,
    private val activity: LearnAddActivity
) : Function1<FullFontTextView43, Unit> {
    override fun invoke(it: FullFontTextView43) {
        dialog.dismiss()
        activity.finish()
    }
}
