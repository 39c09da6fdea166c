/*
 * Click handler for a VIP guide dialog text view that only dismisses the captured dialog, ignoring
 * the clicked view.
 */
package com.misatix.gushici.qgs.view.activity

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.view.widget.FullFontTextView43

internal class MainActivityShowVipGuideDialogOnBindClosure1x3(private val dialog: CustomDialog) : (FullFontTextView43) -> Unit {
    override fun invoke(property: FullFontTextView43) {
        dialog.dismiss()
    }
}
