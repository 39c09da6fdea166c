/*
 * Cancel button handler for the share dialog that only dismisses the dialog and shares nothing.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 内容：点击取消分享按钮
 */
internal class AppreciationActivityShowShareResultDialogOnBindClosure1x5(private val dialog: CustomDialog) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        dialog.dismiss()
    }
}
