/*
 * Handles the submit tap in the account login dialog. It requires the agreement box to be checked
 * and both fields to be non-empty before calling the activity's view model to log in.
 */
package com.misatix.gushici.qgs.view.activity

import android.text.TextUtils
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.DialogAccountLoginBinding

/**
 * 账号登录提交按钮点击
 */
internal class LoginActivityShowAccountLoginDialogOnBindClosure1x1(
    private val binding: DialogAccountLoginBinding,
    private val activity: LoginActivity
) :
    Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // An unchecked box shows an error and returns before either field is read.
        if (!binding.mAgreementCb.isChecked) {
            activity.mLoading.showErrorMsg(activity.getString(R.string.please_check_agreement))
            return
        }

        val account: String = binding.mAccountEt.text.toString()
        val pwd: String = binding.mPwdEt.text.toString()
        // Only zero-length text fails here, so a single space still counts as entered.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
            activity.mViewModel.loginWithReview(account, pwd)
        } else {
            activity.mLoading.showMsg(activity.getString(R.string.account_pwd_enter_error))
        }

    }
}
