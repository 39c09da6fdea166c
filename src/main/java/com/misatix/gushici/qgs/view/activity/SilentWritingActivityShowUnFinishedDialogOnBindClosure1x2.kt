/*
 * Dismisses its captured dialog and does nothing else; the clicked TextView is ignored.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

class SilentWritingActivityShowUnFinishedDialogOnBindClosure1x2(private val dialog: CustomDialog) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        dialog.dismiss()
    }
}
