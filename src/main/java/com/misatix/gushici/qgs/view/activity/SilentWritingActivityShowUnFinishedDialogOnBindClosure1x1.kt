/*
 * Click handler for the unfinished dialog's action button. After dismissing the dialog, it either
 * submits the user's answers (when isPost is true) or finishes the activity.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog

class SilentWritingActivityShowUnFinishedDialogOnBindClosure1x1(
    private val dialog: CustomDialog,
    private val isPost: Boolean,
    private val activity: SilentWritingActivity
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        dialog.dismiss()
        if (isPost) {
            // If no poem detail response is cached, nothing is posted and the activity stays open.
            activity.mViewModel.mPoemDetailResp.value?.let { resp ->
                activity.mViewModel.postSilentWriting(activity.buildUserAnswerContent(resp))
            }
        } else {
            activity.finish()
        }
    }
}
