/*
 * Handles the VIP guide's confirm click by closing the dialog and then opening VipActivity with a
 * fixed UPGRADE_REASON extra.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.view.activity.VipActivity

internal class RecordDetailFragmentShowOpenVipDialogClosure2(private val fragment: RecordDetailFragment) : (CustomDialog) -> Unit {
    override fun invoke(dialog: CustomDialog) {
        dialog.dismiss()
        // The Intent uses the fragment's current activity as its context, and the fragment starts
        // the activity.
        fragment.startActivity(Intent(fragment.activity, VipActivity::class.java).putExtra("UPGRADE_REASON", "个人中心_我的录音_上传云端"))
    }
}
