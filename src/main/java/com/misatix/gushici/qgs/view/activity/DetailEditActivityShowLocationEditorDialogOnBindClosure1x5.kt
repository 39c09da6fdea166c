/*
 * Close handler for the location dialog's image button; it dismisses the dialog and saves nothing.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

import com.kongzue.dialogx.dialogs.CustomDialog

internal class DetailEditActivityShowLocationEditorDialogOnBindClosure1x5(val dialog: CustomDialog) : (ImageView) -> Unit {
    override fun invoke(v: ImageView) {
        dialog.dismiss()
    }
}
