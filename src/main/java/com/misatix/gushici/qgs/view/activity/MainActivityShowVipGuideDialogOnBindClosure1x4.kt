/*
 * Click handler for a VIP guide dialog image view that only dismisses the captured dialog and
 * opens nothing.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import com.kongzue.dialogx.dialogs.CustomDialog

internal class MainActivityShowVipGuideDialogOnBindClosure1x4(private val dialog: CustomDialog) : (ImageView) -> Unit {
    override fun invoke(property: ImageView) {
        dialog.dismiss()
    }
}
