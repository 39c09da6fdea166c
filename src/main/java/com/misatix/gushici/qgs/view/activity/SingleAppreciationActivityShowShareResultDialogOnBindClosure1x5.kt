/*
 * Click handler in the share-result dialog that only dismisses the dialog and shares nothing.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

import com.kongzue.dialogx.dialogs.CustomDialog

internal class SingleAppreciationActivityShowShareResultDialogOnBindClosure1x5(private val dialog: CustomDialog) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dialog.dismiss()
    }
}
