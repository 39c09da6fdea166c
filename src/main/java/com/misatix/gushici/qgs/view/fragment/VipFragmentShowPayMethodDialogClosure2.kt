/*
 * Binds the full-screen pay-method dialog: one radio view per channel code is inflated into the
 * group, the first is preselected, and the title and price come from the chosen goods. The buy
 * button turns the checked radio into a pay type, stores it on the fragment, asks the fragment's
 * view model to make the order and pay, then dismisses.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

class VipFragmentShowPayMethodDialogClosure2(
    private val activity: FragmentActivity,
    private val payChannelConfig: List<String>,
    private val checkedGoods: GoodsResp.Row,
    private val fragment: VipFragment
) :FullScreenBindView(R.layout.dialog_pay_method, R.id.mGetVipTv,activity) {

    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)
        //初始化
        val titleTv = v.findViewById<TextView>(R.id.mTitleTv)
        val closeIv = v.findViewById<ImageView>(R.id.mCloseIv)
        val praiseTv = v.findViewById<TextView>(R.id.mPraiseTv)
        val getVipTv = v.findViewById<TextView>(R.id.mGetVipTv)
        val payMethodGroup = v.findViewById<RadioGroup>(R.id.mPayMethodRg)
        // The order of the codes sets the order of the radio views, and codes other than "1" and
        // "2" add nothing.
        payChannelConfig.forEach {
            when (it) {
                "1" -> LayoutInflater.from(activity)
                    .inflate(R.layout.view_pay_channel_wechat, payMethodGroup)

                "2" -> LayoutInflater.from(activity)
                    .inflate(R.layout.view_pay_channel_alipay, payMethodGroup)
            }
        }
        // 默认选中第一个支付渠道
        payMethodGroup.post {
            // When no channel was inflated nothing gets checked, so checkedRadioButtonId stays -1
            // and the buy button falls through to pay type 1.
            payMethodGroup.children.firstOrNull()?.let {
                payMethodGroup.check(it.id)
            }
        }

        titleTv.text = "千古诵诗词VIP${checkedGoods.name}"
        praiseTv.text = "￥${checkedGoods.truePrice}"

        getVipTv.singleClick {
            fragment.mPayType = when (payMethodGroup.checkedRadioButtonId) {
                R.id.mAliPayTv -> 2
                else -> 1
            }
            // mPayType is set on the fragment before this call, so afterwards it holds this
            // order's channel.
            fragment.mViewModel.makeOrderAndPay(checkedGoods.id, fragment.mPayType, activity)
            dialog.dismiss()
        }
        closeIv.singleClick { dialog.dismiss() }
    }
}
