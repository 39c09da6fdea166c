/*
 * Confirm handler for the nickname dialog. It rejects empty input. Otherwise it saves the text
 * under "nickname" through the view model, shows it in the profile row and closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.req.EditDetailReq

internal class DetailEditActivityShowNicknameEditorDialogOnBindClosure1x1(
    val nicknameEt: EditText,
    val activity: DetailEditActivity,
    val dialog: CustomDialog
) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        val content = nicknameEt.text.toString()
        // Only zero length is rejected; text made only of spaces passes, and no length limit
        // applies here.
        if (TextUtils.isEmpty(content)) {
            activity.mLoading.showMsg(activity.getString(R.string.please_enter_nickname))
            return
        }
        activity.mViewModel.updateNickname(
            EditDetailReq(
                "nickname",
                content
            )
        )
        activity.mViewBinding.mNicknameTv.text = content
        // Once a value is set, the row text switches to c_333333, the same color the email and
        // location rows use.
        activity.mViewBinding.mNicknameTv.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.c_333333
            )
        )
        dialog.dismiss()
    }
}
