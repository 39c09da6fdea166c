/*
 * Click handler for the email dialog's confirm text. It checks the entered address, then sends it
 * to the view model, shows it in the profile row and closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.RegexUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R

internal class DetailEditActivityShowEmailEditorDialogOnBindClosure1x1(val emailEt: EditText, val activity: DetailEditActivity, val dialog: CustomDialog) :
    (TextView) -> Unit {
    override fun invoke(v: TextView) {
        val content = emailEt.text.toString()
        // Empty input and input that fails RegexUtils.isEmail each show their own message and
        // return early, so the dialog stays open for correction.
        if (content.isEmpty()) {
            activity.mLoading.showMsg(activity.getString(R.string.please_enter_email))
            return
        } else if (!RegexUtils.isEmail(content)) {
            activity.mLoading.showMsg(activity.getString(R.string.please_enter_true_email))
            return
        }
        activity.mViewModel.updateEmail(content)
        // The row shows the saved text right away, without waiting for the update result.
        activity.mViewBinding.mEmailTv.text = content
        activity.mViewBinding.mEmailTv.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.c_333333
            )
        )
        dialog.dismiss()
    }
}
