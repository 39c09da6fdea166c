/*
 * Click handler that only closes the share dialog; the clicked image view is ignored.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class BindSuccessActivityShowShareDialogOnBindClosure1x6(
    private val dialog: CustomDialog):(ImageView)-> Unit {

    override fun invoke(p1: ImageView) {
        dialog.dismiss()
    }
}
