/*
 * Checkout screen for buying one book: it reads the book row from the launching intent, collects
 * recipient name, phone and address, then opens a bottom dialog where the user picks a payment
 * channel and the view model is asked to create the order and pay. The channels offered come from
 * a comma-separated MMKV setting. A true value on the view model's paySuccess shows a success
 * dialog that closes the screen. After a WeChat payment, onResume consumes a sticky WeChatPayEvent
 * and asks the view model to check the result.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.req.BuyBookReq
import com.misatix.gushici.qgs.bean.resp.BooksResp
import com.misatix.gushici.qgs.databinding.ActivityBuyBooksBinding
import com.misatix.gushici.qgs.event.WeChatPayEvent
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.widget.FullScreenBindView
import com.misatix.gushici.qgs.vm.BooksVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BuyBooksActivity : Hilt_BuyBooksActivity<BooksVM>(), UiMessageUtils.UiMessageCallback {
    lateinit var mViewBinding: ActivityBuyBooksBinding
    private val mViewModel: BooksVM by viewModels()
    var item: BooksResp.Row? = null
    var mPayType: Int = 1//默认微信，2 支付宝支付
    var mName: String = ""
    var mPhone: String = ""
    var mLocation: String = ""

    override fun contentView(): View {
        mViewBinding = ActivityBuyBooksBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")
        // Registered before the null check below, so the removeListener in onDestroy has a
        // matching add even when the screen finishes at once.
        UiMessageUtils.getInstance().addListener(this)
        item = intent.getParcelableExtra(BOOKS_ITEM)
        // With no book passed in there is nothing to buy, so the screen closes before any listener
        // is wired.
        if (item == null) {
            finish()
            return
        }
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        mViewBinding.mContinueTv.singleClick {
            // The inputs are copied into fields because the pay dialog's click handler later reads
            // mPhone, mLocation and mName from here.
            mName = mViewBinding.mNameEt.text.toString()
            mPhone = mViewBinding.mPhoneEt.text.toString()
            mLocation = mViewBinding.mLocationEt.text.toString()
            // Only emptiness is checked, so whitespace-only input still passes.
            if (mName.isEmpty() || mPhone.isEmpty() || mLocation.isEmpty()) {
                mLoading.showLongMsg("请输入正确的收货信息")
                return@singleClick
            }
            showPayMethodDialog(item!!)
        }
        mViewBinding.mPraiseValueTv.text = item!!.price
    }

    private fun showPayMethodDialog(item: BooksResp.Row) {
        CustomDialog.show(object :
            FullScreenBindView(R.layout.dialog_pay_method, R.id.mGetVipTv, this) {
            override fun onBind(dialog: CustomDialog, v: View) {
                super.onBind(dialog, v)
                val mTitleTv = v.findViewById<TextView>(R.id.mTitleTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
                val mPraiseTv = v.findViewById<TextView>(R.id.mPraiseTv)
                val mGetVipTv = v.findViewById<TextView>(R.id.mGetVipTv)
                val mPayMethodRg = v.findViewById<RadioGroup>(R.id.mPayMethodRg)
                mTitleTv.text = "购买书籍：" + item.title
                mPraiseTv.text = "￥${item.price}"
                val context = this@BuyBooksActivity
                val payMethodConfig =
                    MMKV.defaultMMKV().decodeString("KEY_PAY_CHANNEL_CONFIG", "1,2")!!
                val list = payMethodConfig.split(",").distinct()
                list.forEach {
                    if (it == "1") {
                        LayoutInflater.from(context)
                            .inflate(R.layout.view_pay_channel_wechat, mPayMethodRg)
                    } else if (it == "2") {
                        LayoutInflater.from(context)
                            .inflate(R.layout.view_pay_channel_alipay, mPayMethodRg)
                    }
                }
                // 默认选中第一个支付方式
                mPayMethodRg.post {
                    // Posted so the check runs after this bind pass; if the setting held no known
                    // channel, firstOrNull is null and nothing is checked.
                    mPayMethodRg.children.firstOrNull()?.also {
                        mPayMethodRg.check(it.id)
                    }
                }

                mGetVipTv.singleClick {
                    // Any checked id other than the Alipay button, including none checked, falls
                    // back to 1, the WeChat type.
                    mPayType = if (mPayMethodRg.checkedRadioButtonId == R.id.mAliPayTv) {
                        2
                    } else {
                        1
                    }
                    // item.price must parse as a float, otherwise toFloat throws
                    // NumberFormatException before the request is built; the dialog is dismissed
                    // only after the request is handed to the view model.
                    mViewModel.makeOrderAndPay(
                        BuyBookReq(
                            item.id,
                            item.price.toFloat(),
                            mPhone,
                            mLocation,
                            mName,
                            mPayType
                        ), this@BuyBooksActivity
                    )
                    dialog.dismiss()
                }
                mCloseIv.singleClick {
                    dialog.dismiss()
                }
            }
        }).apply {
            setFullScreen(true)
        }
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Only a true value reacts; false emissions leave the screen as it is.
        mViewModel.paySuccess.observe(this) {
            if (it) {
                showPaySuccessDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // removeStickyEvent returns the removed event or null, so each stored event triggers
        // exactly one check even if onResume runs again.
        if (EventBus.getDefault().removeStickyEvent(WeChatPayEvent::class.java) != null) {
            mViewModel.checkWxPayResult()
        }
    }

    private fun showPaySuccessDialog() {
        // Not cancelable, so the done button, which finishes the activity, is the only way out of
        // this dialog.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_pay_success) {
            override fun onBind(dialog: CustomDialog, v: View) {
                v.findViewById<TextView>(R.id.mDoneTv).singleClick {
                    finish()
                }
            }
        }).setEnterAnimDuration(100L)
            .setExitAnimDuration(100L)
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun viewModel(): BooksVM {
        return mViewModel
    }

    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        // Only message id 119 dismisses the loading indicator; every other id is ignored.
        if (localMessage.id == 119) {
            mLoading.dismissLoading()
        }
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addListener in initView so this activity stops receiving UI messages once
        // destroyed.
        UiMessageUtils.getInstance().removeListener(this)
    }

    companion object {
        /**
         * Intent extra key under which a caller puts the Parcelable BooksResp.Row to buy.
         */
        const val BOOKS_ITEM = "BOOKS_ITEM"
    }

}
