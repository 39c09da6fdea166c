package com.misatix.gushici.qgs.view.fragment

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.ext.singleClick

// Detain dialog shown once on leaving the VIP page: offers the activity goods at its sale price;
// buying goes through the agreement check like the pay button, "later" leaves the page.
internal class VipFragmentCheckDetainClosure(
    private val goodsInfo: GoodsResp.Row,
    private val fragment: VipFragment
) : OnBindView<CustomDialog>(R.layout.dialog_activity_detain) {
    override fun onBind(dialog: CustomDialog, v: View) {
        v.findViewById<TextView>(R.id.mDetainTitleTv).text = goodsInfo.name
        v.findViewById<TextView>(R.id.mPriceTv).text = goodsInfo.truePrice
        v.findViewById<TextView>(R.id.mOriginPraiseTv).apply {
            text = "原价￥${goodsInfo.price}"
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        v.findViewById<TextView>(R.id.mBuyTv).singleClick {
            dialog.dismiss()
            if (!fragment.mViewBinding.mAgreementCb.isChecked) {
                fragment.showAgreeHitDialog(it, goodsInfo)
                return@singleClick
            }
            fragment.willMakeOrder(goodsInfo)
        }
        v.findViewById<TextView>(R.id.mBuyLaterTv).singleClick {
            dialog.dismiss()
            fragment.activity?.finish()
        }
    }
}
