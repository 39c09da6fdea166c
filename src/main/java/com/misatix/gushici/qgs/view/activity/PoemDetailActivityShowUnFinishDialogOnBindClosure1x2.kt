/*
 * Tap handler that closes the unfinished-progress dialog and leaves the page.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 关闭未完成提示弹窗，停止播放并退出页面
 */
internal class PoemDetailActivityShowUnFinishDialogOnBindClosure1x2(
    private val dialog: CustomDialog,
    private val activity: PoemDetailActivity
):((TextView)->Unit){
    override fun invoke(view: TextView) {
        dialog.dismiss()
        // Stops every player through the view model's poem player before finish() closes the
        // activity.
        activity.mViewModel.mPoemPlayer.stopAll()
        activity.finish()
    }
}
