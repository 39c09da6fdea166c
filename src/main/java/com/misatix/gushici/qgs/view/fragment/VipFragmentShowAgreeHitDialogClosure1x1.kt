/*
 * Fills the pre-payment agreement dialog: it builds the agreement sentence and its clickable
 * titles from the goods, adding the auto-renewal agreement for auto-renew goods, and passes them
 * with two colours and a link callback to setAgreementText. Confirming dismisses the dialog, ticks
 * the fragment's agreement checkbox and replays a click on the given view, so the action that
 * opened the dialog runs again.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.databinding.DialogLoginCheckBinding
import com.misatix.gushici.qgs.ext.setAgreementText
import com.misatix.gushici.qgs.ext.singleClick

class VipFragmentShowAgreeHitDialogClosure1x1(
    private val goods: GoodsResp.Row,
    private val fragment: VipFragment,
    private val activity: FragmentActivity,
    private val view: View
) : OnBindView<CustomDialog>(R.layout.dialog_login_check) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val mViewBinding = DialogLoginCheckBinding.bind(v)
        mViewBinding.mOkTv.text = "同意并接受"
        val autoRenewType = goods.isAutoRenewType()
        val memberTip = fragment.getString(R.string.privacy_policy)
        var clickableTextList: List<String> = listOf("《会员服务协议》", memberTip)
        var str = "购买前请您认真阅读并了解《会员服务协议》${memberTip} ，点击“同意并接受”后拉起支付。"
        // The sentence and the title list are swapped together, so every clickable title still
        // appears in the sentence.
        if (autoRenewType) {
            str =
                "购买前请您认真阅读并了解《会员服务协议》《自动续费协议》${memberTip} ，点击“同意并接受”后拉起支付。"
            clickableTextList = listOf("《会员服务协议》", "《自动续费协议》", memberTip)
        }
        val color = ContextCompat.getColor(activity, R.color.c_333333)
        val color2 = ContextCompat.getColor(activity, R.color.c_c55d67)
        mViewBinding.mAgreementTv.setAgreementText(
            str,
            clickableTextList,
            color,
            color2,
            VipFragmentShowAgreeHitDialogOnBindClosure1x1x1(fragment)
        )
        val cancelClick = VipFragmentShowAgreeHitDialogOnBindClosure1x1x2(dialog)
        mViewBinding.mCancelTv.singleClick { cancelClick(it) }
        mViewBinding.mOkTv.singleClick {
            dialog.dismiss()
            // The box is ticked at once, not in the delayed task, so it is already checked when
            // the replayed click runs 200 ms later.
            fragment.mViewBinding.mAgreementCb.isChecked = true
            // 勾选协议后重新触发原来的点击
            view.postDelayed({ view.performClick() }, 200L)
        }
    }
}
