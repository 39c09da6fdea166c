/*
 * Click handler that only dismisses the dialog it holds, ignoring the clicked TextView.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class QuestionActivityShowUnFinishDialogOnBindClosure1x1(
    private val dialog: CustomDialog
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        dialog.dismiss()
    }
}
