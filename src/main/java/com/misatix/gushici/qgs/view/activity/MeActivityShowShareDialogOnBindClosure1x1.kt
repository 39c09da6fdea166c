/*
 * Share-dialog button handler that asks the view model to share to WeChat, then dismisses the
 * dialog it belongs to.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog

class MeActivityShowShareDialogOnBindClosure1x1(
    private val activity: MeActivity,
    private val dialog: CustomDialog
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        activity.mViewModel.shareToWechat(activity)
        dialog.dismiss()
    }
}
