/*
 * Confirm handler for the VIP guide dialog raised by a VipLimitForPlayList event: it closes the
 * dialog, asks the main view model to check login with the event's login type and upgrade reason,
 * and opens the VIP screen only for a logged-in user whose local details show no active VIP.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.event.VipLimitForPlayList
import com.misatix.gushici.qgs.view.widget.FullFontTextView43

/** Dismisses the dialog and, once logged in, opens the VIP page for non-VIP users. */
internal class MainActivityShowVipGuideDialogOnBindClosure1x1(private val dialog: CustomDialog,
                                           private val activity: MainActivity, private val event: VipLimitForPlayList) : (FullFontTextView43) -> Unit {
    override fun invoke(property: FullFontTextView43) {
        dialog.dismiss()
        if (activity.mMainViewModel.checkLogin(event.loginType, true, event.upgradeVipReason)) {
            // With no stored local user detail the handler returns without opening anything.
            val userDetail = activity.mUserVM.localUserDetail() ?: return
            if (!userDetail.isVipActive()) {
                // The event's upgrade reason travels to the VIP screen as the UPGRADE_REASON
                // extra.
                activity.startActivity(Intent(activity, VipActivity::class.java)
                    .putExtra("UPGRADE_REASON", event.upgradeVipReason))
            }
        }
    }
}
