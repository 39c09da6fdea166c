/*
 * Shows the results after a silent-writing session and lets the user share them, switch review
 * mode or leave. initView takes the sticky SilentWritingResult off EventBus and lists at most
 * eight entries, with the full count in the header. Sharing is two-step: the share button opens
 * the dialog when the view model already holds shareResp, and otherwise asks it to load the QR
 * code; the observer in initObserver then clicks share again once the response arrives. The back
 * icon and the hardware back key both send UI message 99 before finishing.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.SilentWritingResult
import com.misatix.gushici.qgs.bean.req.PostSilentWritingReq
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.databinding.ActivitySilentWritingFinishBinding
import com.misatix.gushici.qgs.event.ReviewModeChangeEvent
import com.misatix.gushici.qgs.ext.click
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.SilentWritingFinishedAdapter
import com.misatix.gushici.qgs.vm.SilentWritingFinishedVM
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 *  默写完成界面
 */
@AndroidEntryPoint
class SilentWritingFinishedActivity : Hilt_SilentWritingFinishedActivity<SilentWritingFinishedVM>() {

    /**
     * Lateinit and assigned in contentView, so that must run before initView, initObserver or
     * onKeyDown touch it.
     */
    private lateinit var mViewBinding: ActivitySilentWritingFinishBinding

    val mViewModel: SilentWritingFinishedVM by viewModels()

    override fun viewModel(): SilentWritingFinishedVM {
        return mViewModel
    }

    override fun contentView(): View {
        mViewBinding = ActivitySilentWritingFinishBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // removeStickyEvent returns and removes the event in one step, so the result is consumed
        // once; a recreated activity gets null and closes itself.
        val resultWrapper = EventBus.getDefault()
            .removeStickyEvent(SilentWritingResult::class.java)
        if (resultWrapper == null) {
            finish();return
        }
        val originSize = resultWrapper.resultList.size
        // For example, 12 results give the first 8 rows, a header reading 12, and a visible more
        // icon. toMutableList below copies the subList view for the adapter.
        val resultList = if (resultWrapper.resultList.size <= 8) {
            resultWrapper.resultList
        } else {
            resultWrapper.resultList.subList(0, 8)
        }
        val adapter = SilentWritingFinishedAdapter(resultList.toMutableList())
        mViewBinding.mRlv.adapter = adapter
        mViewBinding.mDescTv.text =
            getString(R.string.today_silent_test_count, originSize).parseAsHtml()
        // isInvisible keeps the icon's layout space even when it is hidden.
        mViewBinding.mMoreIv.isInvisible = originSize <= 8

        mViewBinding.mBackIv.singleClick {
            //退出就关闭
            UiMessageUtils.getInstance().send(99)
            finish()
        }
        mViewBinding.mShareTv.click {
            // With a cached response the dialog opens at once. Otherwise this click only starts
            // loadQrCodePic, and the observer on shareResp repeats the click when data arrives.
            mViewModel.shareResp.value?.let { resp ->
                showShareResultDialog(resultList, originSize, resp)
            } ?: mViewModel.loadQrCodePic()
        }

        mViewBinding.mChangeReviewModeTv.singleClick {
            showModeChangeDialog()
        }

    }

    /**
     * Places a marker beside the active mode's option. The only call passes no argument, so
     * currentMode is 1 and the marker sits on silent writing. Values other than 1–3 leave the
     * marker's layout params untouched.
     */
    private fun showModeChangeDialog(currentMode: Int = 1) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_review_mode_change) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mCancelIv = v.findViewById<ImageView>(R.id.mCancelIv)
                val mSilentWritingTv = v.findViewById<TextView>(R.id.mSilentWritingTv)
                val mAnswerTv = v.findViewById<TextView>(R.id.mAnswerTv)
                val mRecitePoemTv = v.findViewById<TextView>(R.id.mRecitePoemTv)
                val mCurrentModeTv = v.findViewById<TextView>(R.id.mCurrentModeTv)
                // The marker is moved by re-anchoring its start, top and bottom constraints to the
                // chosen option's view.
                val layoutParams = mCurrentModeTv.layoutParams as ConstraintLayout.LayoutParams
                when (currentMode) {
                    1 -> {
                        layoutParams.apply {
                            startToStart = R.id.mSilentWritingTv
                            topToTop = R.id.mSilentWritingTv
                            bottomToBottom = R.id.mSilentWritingTv
                        }
                    }

                    2 -> {
                        layoutParams.apply {
                            startToStart = R.id.mAnswerTv
                            topToTop = R.id.mAnswerTv
                            bottomToBottom = R.id.mAnswerTv
                        }
                    }

                    3 -> {
                        layoutParams.apply {
                            startToStart = R.id.mRecitePoemTv
                            topToTop = R.id.mRecitePoemTv
                            bottomToBottom = R.id.mRecitePoemTv
                        }
                    }
                }
                // Silent writing is the current mode here, so choosing it only closes the dialog.
                mSilentWritingTv.singleClick {
                    dialog.dismiss()
                }
                // Modes 2 and 3 post ReviewModeChangeEvent with the new mode and true, then finish
                // the activity without dismissing the dialog first.
                mAnswerTv.singleClick {
                    //切换复习模式然后关闭
                    EventBus.getDefault()
                        .post(ReviewModeChangeEvent(2, true))
                    finish()
                }
                mRecitePoemTv.singleClick {
                    //切换复习模式然后关闭
                    EventBus.getDefault()
                        .post(ReviewModeChangeEvent(3, true))
                    finish()
                }
                mCancelIv.singleClick {
                    dialog.dismiss()
                }
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }


    /**
     * Rebuilds the result card inside the dialog: the same truncated list, the full count, today's
     * date and the QR code from resp. Each share button hands the card container mContentCl, the
     * activity and the dialog to its own closure class. The QQ closure takes the dialog first. The
     * close button passes only the dialog.
     */
    private fun showShareResultDialog(
        resultList: List<PostSilentWritingReq>,
        originSize: Int,
        resp: ShareResp
    ) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_silent_writing_share) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mContentCl = v.findViewById<ConstraintLayout>(R.id.mContentCl)
                val mDescTv = v.findViewById<TextView>(R.id.mDescTv)
                val mDateTv = v.findViewById<TextView>(R.id.mDateTv)
                val mRlv = v.findViewById<RecyclerView>(R.id.mRlv)
                val mMoreIv = v.findViewById<ImageView>(R.id.mMoreIv)
                val mWechatTv = v.findViewById<ImageView>(R.id.mWechatTv)
                val mMomentTv = v.findViewById<ImageView>(R.id.mMomentTv)
                val mQQTv = v.findViewById<ImageView>(R.id.mQQTv)
                val mQZoneTv = v.findViewById<ImageView>(R.id.mQZoneTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
                val imageView = v.findViewById<ImageView>(R.id.imageView)
                // If the QR code URL fails to load, Glide shows the bundled ic_web_qr_code
                // drawable instead.
                Glide.with(this@SilentWritingFinishedActivity)
                    .load(resp.qrCode.qrCode)
                    .error(R.drawable.ic_web_qr_code)
                    .into(imageView)
                val adapter = SilentWritingFinishedAdapter(resultList.toMutableList())
                mRlv.adapter = adapter
                mDescTv.text =
                    getString(R.string.today_silent_test_count, originSize).parseAsHtml()
                // Formats the current time with the device's default locale, for example 2-digit
                // month and day as in yyyy-MM-dd.
                mDateTv.text = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()))
                // Uses the same eight-row threshold as the main screen, so the card matches what
                // is shown there.
                mMoreIv.isInvisible = originSize <= 8
                mWechatTv.singleClick {
                    SilentWritingFinishedActivityShowShareResultDialogOnBindClosure1x1(mContentCl, this@SilentWritingFinishedActivity, dialog).invoke(it)
                }
                mMomentTv.singleClick {
                    SilentWritingFinishedActivityShowShareResultDialogOnBindClosure1x2(mContentCl, this@SilentWritingFinishedActivity, dialog).invoke(it)
                }
                mQQTv.singleClick {
                    SilentWritingFinishedActivityShowShareResultDialogOnBindClosure1x3(dialog, mContentCl, this@SilentWritingFinishedActivity).invoke(it)
                }
                mQZoneTv.singleClick {
                    SilentWritingFinishedActivityShowShareResultDialogOnBindClosure1x4(mContentCl, this@SilentWritingFinishedActivity, dialog).invoke(it)
                }
                mCloseIv.singleClick {
                    SilentWritingFinishedActivityShowShareResultDialogOnBindClosure1x5(dialog).invoke(it)
                }
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * The status bar is transparent, and isLightMode and transparentNavBar below also return true
     * for the base class.
     */
    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission of shareResp re-clicks the share button. The click handler then finds a
        // value and opens the share dialog instead of loading again.
        mViewModel.shareResp.observe(this) {
            mViewBinding.mShareTv.performClick()
        }
    }

    /**
     * For request codes 10103 and 10104, the intent nested under the named extra is pinned to the
     * package given before being launched.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (requestCode == 10103
            || requestCode == 10104
        ) {
            intent.getParcelableExtra<Intent>("openSDK_LOG.AssistActivity.ExtraIntent")?.setPackage("com.tencent.mobileqq")
        }
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * The back key goes through the back icon's handler, so message 99 is sent as well. The key is
     * still passed to super afterwards.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBinding.mBackIv.performClick()
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun isLightMode(): Boolean {
        return true
    }

    override fun transparentNavBar(): Boolean {
        return true
    }
}
