/*
 * Handles the limit dialog's upgrade button by closing the dialog first, then opening VipActivity
 * only when the view model's login check returns true.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent

import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 点击‘立即开通’按钮
 */
internal class AppreciationActivityShowLimitDialogClosure2(
    private val activity: AppreciationActivity,
) : (CustomDialog) -> Unit {

    override fun invoke(it: CustomDialog) {
        it.dismiss()
        // The same reason text goes to the login check and into the UPGRADE_REASON extra, so both
        // carry the same trigger.
        if(activity.mViewModel.checkLogin("鉴赏_会员_登录",true,"鉴赏_触发查看限制")){
            activity.startActivity(
                Intent(activity, VipActivity::class.java)
                    .putExtra("UPGRADE_REASON", "鉴赏_触发查看限制")
            )
        }
    }
}
