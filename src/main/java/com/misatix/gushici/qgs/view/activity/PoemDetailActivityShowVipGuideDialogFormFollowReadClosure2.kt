/*
 * Confirm action of the follow-read VIP guide dialog, which dismisses the dialog and then opens
 * the VIP page.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * 跟读VIP引导弹窗确认：跳转开通会员页
 */
internal class PoemDetailActivityShowVipGuideDialogFormFollowReadClosure2(
    private val activity: PoemDetailActivity
):((CustomDialog)->Unit){
    override fun invoke(it: CustomDialog) {
        it.dismiss()
        // The UPGRADE_REASON extra tells the VIP page that the visit came from follow-read audio
        // on the poem detail page.
        activity.startActivity(Intent(activity,VipActivity::class.java)
            .putExtra("UPGRADE_REASON",
                "诗词详情页_跟读音频"))
    }
}
