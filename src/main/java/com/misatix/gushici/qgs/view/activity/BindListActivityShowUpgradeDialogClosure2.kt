/*
 * Serves as the upgrade dialog's button action: it closes the dialog, then opens VipActivity with
 * the row under OTHER_USER_INFO and a fixed reason string under UPGRADE_REASON.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.bean.resp.ProtectListResp

class BindListActivityShowUpgradeDialogClosure2(
    private val activity: BindListActivity,
    private val item: ProtectListResp.Row
) : (CustomDialog) -> Unit {
    override fun invoke(it: CustomDialog) {
        // The dialog is closed first, so VipActivity starts after the dialog is dismissed.
        it.dismiss()
        val intent = Intent(activity, VipActivity::class.java)
        intent.putExtra("OTHER_USER_INFO", item)
        intent.putExtra("UPGRADE_REASON", "个人中心_学习守护_代开会员")
        activity.startActivity(intent)
    }
}
