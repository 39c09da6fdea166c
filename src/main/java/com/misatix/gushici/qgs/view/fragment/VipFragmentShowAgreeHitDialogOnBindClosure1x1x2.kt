/*
 * A click handler that ignores the clicked ImageView and only dismisses the dialog it was built
 * with.
 */
package com.misatix.gushici.qgs.view.fragment

import android.widget.ImageView

import com.kongzue.dialogx.dialogs.CustomDialog

internal class VipFragmentShowAgreeHitDialogOnBindClosure1x1x2(private val dialog: CustomDialog) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        dialog.dismiss()
    }
}
