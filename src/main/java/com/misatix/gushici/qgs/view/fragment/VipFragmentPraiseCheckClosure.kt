/*
 * Binds the praise dialog's title and text from praiseInfo and wires its two buttons. The done
 * button opens an app store page and records in the fragment's goMarket whether that launch went
 * ahead.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.net.Uri
import android.view.View

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PraiseInfo
import com.misatix.gushici.qgs.databinding.DialogPraiseBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.ChannelUtil

// "好评送会员" dialog shown on leaving the VIP page: go to the app store to praise (VIP is granted on return),
// or close and leave.
internal class VipFragmentPraiseCheckClosure(
    private val praiseInfo: PraiseInfo,
    private val fragment: VipFragment
) : OnBindView<CustomDialog>(R.layout.dialog_praise) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogPraiseBinding.bind(v)
        binding.mTitleTv.text = praiseInfo.praiseTitle
        binding.mContentTv.text = praiseInfo.praiseContent
        binding.mDoneTv.singleClick {
            dialog.dismiss()
            // If the fragment is no longer attached to an activity nothing happens; the dialog is
            // already dismissed.
            val activity = fragment.activity ?: return@singleClick
            try {
                // On the huawei channel a Huawei market link is used; every other channel gets the
                // standard market details link for this package.
                val marketUri = if (ChannelUtil.instance.channel() == "huawei") {
                    Uri.parse("market://com.huawei.appmarket.applink?appId=YOUR_HUAWEI_APP_ID")
                } else {
                    Uri.parse("market://details?id=" + activity.packageName)
                }
                // goMarket is set before the launch so it is already true when the fragment
                // resumes; the catch resets it when startActivity throws, for example because no
                // installed app handles the market URI.
                fragment.goMarket = true
                fragment.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
            } catch (e: Exception) {
                fragment.goMarket = false
                fragment.mLoading.showErrorMsg("请安装应用商店App后再试")
            }
        }
        binding.mCloseIv.singleClick {
            dialog.dismiss()
            fragment.activity?.finish()
        }
    }
}
