/*
 * Click handler for an image in the login hint dialog; it only dismisses that dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class LoginActivityShowLoginHitDialogOnBindClosure1x1(private val dialog: CustomDialog) :
    Function1<ImageView, Unit> {
    override fun invoke(p1: ImageView) {
        dialog.dismiss()
    }
}
