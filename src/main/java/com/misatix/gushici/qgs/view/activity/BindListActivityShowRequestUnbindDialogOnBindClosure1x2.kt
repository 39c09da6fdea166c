/*
 * Click handler for a FullFontTextView43 that opens FeedbackActivity with this bound user's
 * feedback info, then closes its dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.view.widget.FullFontTextView43

internal class BindListActivityShowRequestUnbindDialogOnBindClosure1x2(
    private val activity: BindListActivity,
    private val bindMeUserInfo: BindMeUserInfo,
    private val dialog: CustomDialog
) : (FullFontTextView43) -> Unit {
    /**
     * The clicked view is ignored; only the captured activity, user info and dialog are used.
     */
    override fun invoke(it: FullFontTextView43) {
        activity.startActivity(
            Intent(activity, FeedbackActivity::class.java)
                .putExtra("FEEDBACK_INFO", bindMeUserInfo.feedbackInfo)
        )
        // The dialog is dismissed only after the feedback screen has been requested.
        dialog.dismiss()
    }
}
