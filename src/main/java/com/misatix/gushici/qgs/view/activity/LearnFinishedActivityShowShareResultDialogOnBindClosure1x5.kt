/*
 * Click handler that only dismisses the share dialog it was built with.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 点击事件回调 - 消失
 */
internal class LearnFinishedActivityShowShareResultDialogOnBindClosure1x5(private val dialog: CustomDialog) : (ImageView?) -> Unit {
    override fun invoke(v: ImageView?) {
        dialog.dismiss()
    }
}
