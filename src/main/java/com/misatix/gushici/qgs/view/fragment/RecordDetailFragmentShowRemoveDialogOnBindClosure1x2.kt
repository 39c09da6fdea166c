/*
 * Cancel action of the remove dialog: only dismisses it and leaves the record untouched.
 */
package com.misatix.gushici.qgs.view.fragment

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class RecordDetailFragmentShowRemoveDialogOnBindClosure1x2(private val dialog: CustomDialog) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        dialog.dismiss()
    }
}
