/*
 * Tap handler that just dismisses the unfinished-progress dialog, leaving playback and the page as
 * they are.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 关闭未完成提示弹窗
 */
internal class PoemDetailActivityShowUnFinishDialogOnBindClosure1x1(
    private val dialog: CustomDialog
):((TextView)->Unit){
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}
