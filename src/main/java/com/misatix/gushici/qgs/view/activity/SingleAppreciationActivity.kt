/*
 * Shows one appreciation entry, loaded by the id passed in the launching intent: its picture,
 * audio with play and pause buttons, a link to the full poem and a share dialog. The appreciation
 * view model loads the entry and drives playback, and its two observed values redraw the screen.
 * The common view model supplies the share data, the loading state and the toast messages.
 * contentView must run before initView and initObserver, because both use the lateinit binding it
 * creates.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.databinding.ActivitySingleAppreciationBinding
import com.misatix.gushici.qgs.ext.click
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.AppreciationVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 单篇鉴赏
 */
@AndroidEntryPoint
class SingleAppreciationActivity : Hilt_SingleAppreciationActivity<AppreciationVM>(),
    CustomAdapt {

    /**
     * Intent extra keys: the appreciation id to load, and a flag marking a launch from a
     * home-screen widget.
     */
    companion object {
        const val EXTRA_KEY_APPRECIATION_ID = "EXTRA_KEY_APPRECIATION_ID"

        const val WIDGET_JOIN = "WIDGET_JOIN"

    }

    /**
     * The same instance is handed to the base class through viewModel(), so the activity and the
     * base class share its state.
     */
    private val mAppreciationViewModel: AppreciationVM by viewModels()

    internal val mCommonViewModel: CommonVM by viewModels()

    private lateinit var mAppreciationBinding: ActivitySingleAppreciationBinding

    /**
     * Read once in initView. finish() checks it to decide whether to open the main screen.
     */
    private var widgetJoin = false

    /**
     * Together with isBaseOnWidth returning false, this tells AutoSize to scale the layout to a
     * design height of 812dp instead of a width.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun contentView(): View {
        mAppreciationBinding = ActivitySingleAppreciationBinding.inflate(layoutInflater)
        return mAppreciationBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // -1 stands for a missing id. widgetJoin is read before this check, so an early finish
        // from a widget launch still goes to the main screen.
        val extraId = intent.getIntExtra(EXTRA_KEY_APPRECIATION_ID, -1)
        widgetJoin = intent.getBooleanExtra(WIDGET_JOIN, false)
        if (extraId == -1) {
            finish()
            return
        }

        BarUtils.addMarginTopEqualStatusBarHeight(mAppreciationBinding.mTitleLl)
        mAppreciationBinding.mBackIv.singleClick {
            finish()
        }
        // Nothing happens if the entry has not loaded yet.
        mAppreciationBinding.mPlayIv.singleClick {
            mAppreciationViewModel.mSingleAppreciation.value?.let {
                mAppreciationViewModel.playOrResume(it.soundUrl)
            }

        }
        mAppreciationBinding.mPauseIv.singleClick {
            mAppreciationViewModel.pause()
        }
        // The first tap only requests the share data. The shareResp observer opens the dialog when
        // the data arrives. Later taps reuse the cached value and open the dialog at once.
        mAppreciationBinding.mShareIv.click {
            val shareResp = mCommonViewModel.shareResp.value
            if (shareResp == null) {
                mCommonViewModel.loadQrCodePic()
            } else {
                showShareDialog(shareResp)
            }
        }
        // Opens the poem detail only when the entry has text. It passes the poetry id, the entry
        // id, the "POEM" kind and the content under the "POEM_DETAIL_TYPE" key.
        mAppreciationBinding.mCoverIv.singleClick {
            val singleAppreciation = mAppreciationViewModel.mSingleAppreciation.value
            singleAppreciation?.let {
                if (!TextUtils.isEmpty(it.content)) {
                    val type = PoemDetailType(it.poetryId, it.id, "POEM", it.content)
                    val i = Intent(this@SingleAppreciationActivity, PoemDetailActivity::class.java)
                    i.putExtra("POEM_DETAIL_TYPE", type)
                    startActivity(i)
                }
            }
        }
        mAppreciationViewModel.loadSingleAppreciationData(extraId)
    }

    private fun showShareDialog(shareResp: ShareResp) {
        try {
            // Returns quietly while the entry is still loading, so a share tapped too early shows
            // nothing. Any exception in building the dialog becomes a short "please wait" message.
            val singleAppreciation = mAppreciationViewModel.mSingleAppreciation.value ?: return
            val imageUrl = singleAppreciation.img
            showShareResultDialog(imageUrl, shareResp)
        } catch (e: Exception) {
            mLoading.showMsg("请稍后")
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only one of the play and pause icons shows at a time. INVISIBLE keeps their space in the
        // layout, so the title bar does not shift.
        mAppreciationViewModel.isPlaying.observe(this) { playing ->
            if (playing){
                mAppreciationBinding.mPlayIv.visibility = View.INVISIBLE
                mAppreciationBinding.mPauseIv.visibility = View.VISIBLE
            }else{
                mAppreciationBinding.mPlayIv.visibility = View.VISIBLE
                mAppreciationBinding.mPauseIv.visibility = View.INVISIBLE

            }
        }
        // Each time an entry arrives, playback starts on its own if the entry has a sound URL. If
        // it has none, both buttons are hidden.
        mAppreciationViewModel.mSingleAppreciation.observe(this) { singleAppreciationWrapper ->
            val isEmpty = TextUtils.isEmpty(singleAppreciationWrapper.soundUrl)

            if (isEmpty) {
                mAppreciationBinding.mPauseIv.visibility = View.INVISIBLE
                mAppreciationBinding.mPlayIv.visibility = View.INVISIBLE
            }else{
                mAppreciationViewModel.playOrResume(singleAppreciationWrapper.soundUrl)
            }
            Glide.with(this@SingleAppreciationActivity)
                .load(singleAppreciationWrapper.img)
                .into(mAppreciationBinding.mImageIv)
        }
        mCommonViewModel.shareResp.observe(this) { shareResp ->
            showShareDialog(shareResp)
        }
        // The pair holds the show or hide flag first and the loading text second.
        mCommonViewModel.isLoading.observe(this) { loading ->
            if (loading.first) {
                mLoading.showLoading(this, loading.second)
            } else {
                mLoading.dismissLoading()
            }
        }
        // The first value picks error or normal styling. Messages over 15 characters get the
        // long-duration variant. For example, a 20-character error uses showErrorLongMsg, while
        // one of exactly 15 uses showErrorMsg.
        mCommonViewModel.toastMsg.observe(this) { resultMessage ->
            if (resultMessage.first) {
                if (resultMessage.second.length > 15) {
                    mLoading.showErrorLongMsg(resultMessage.second)
                } else {
                    mLoading.showErrorMsg(resultMessage.second)
                }
            } else {
                if (resultMessage.second.length > 15) {
                    mLoading.showLongMsg(resultMessage.second)
                } else {
                    mLoading.showMsg(resultMessage.second)
                }
            }

        }
    }

    override fun viewModel(): AppreciationVM {
        return mAppreciationViewModel
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    /**
     * Pauses the audio so it does not keep playing after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAppreciationViewModel.pause()
    }

    override fun isLightMode(): Boolean {
        return true
    }

    /**
     * Every finish path runs this, including the early finish for a missing id. After a widget
     * launch it opens MainActivity instead of just closing.
     */
    override fun finish() {
        super.finish()
        if (widgetJoin) {
            //从小部件跳转进来的，默认关掉页面后跳转到主界面
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * For request codes 10103 and 10104, the intent nested under the given extra key is pinned to
     * a single package before the normal launch continues. All other requests pass through
     * unchanged.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (requestCode == 10103 || requestCode == 10104) {
            val getIntent = intent.getParcelableExtra<Intent>("openSDK_LOG.AssistActivity.ExtraIntent")
            if (getIntent != null) {
                getIntent.setPackage("com.tencent.mobileqq")
            }
        }
        super.startActivityForResult(intent, requestCode)
    }

    private fun showShareResultDialog(imageUrl: String, qrResp: ShareResp) {
        // Builds the centred share card. It loads the QR code from the share response, falling
        // back to a bundled drawable on error, and loads the entry picture into the cover.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_appreciation_share) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mView = v.findViewById<ConstraintLayout>(R.id.mContentCl)
                val mWechartTv = v.findViewById<ImageView>(R.id.mWechatTv)
                val mMomentTv = v.findViewById<ImageView>(R.id.mMomentTv)
                val mQQTv = v.findViewById<ImageView>(R.id.mQQTv)
                val mQZoneTv = v.findViewById<ImageView>(R.id.mQZoneTv)
                val mPic = v.findViewById<ImageView>(R.id.mCoverIv)
                val mClose = v.findViewById<ImageView>(R.id.mCloseIv)
                val qrCode = v.findViewById<ImageView>(R.id.imageView)
                Glide.with(this@SingleAppreciationActivity)
                    .load(qrResp.qrCode.qrCode)
                    .error(R.drawable.ic_web_qr_code)
                    .into(qrCode)

                // The WeChat button snapshots mContentCl to a bitmap, so the shared image is
                // whatever the card shows at that moment. It then hands the bitmap to the common
                // view model and closes the dialog.
                mWechartTv.singleClick {
                    val bitmap = ImageUtils.view2Bitmap(mView)
                    mCommonViewModel.shareToWechat(this@SingleAppreciationActivity, bitmap)
                    dialog.dismiss()
                }
                // The remaining buttons get listener objects built from the card view, this
                // activity and the dialog.
                mMomentTv.singleClick(listener = SingleAppreciationActivityShowShareResultDialogOnBindClosure1x2(mView, this@SingleAppreciationActivity, dialog))
                mQQTv.singleClick(listener = SingleAppreciationActivityShowShareResultDialogOnBindClosure1x3(dialog, mView, this@SingleAppreciationActivity))
                mQZoneTv.singleClick(listener = SingleAppreciationActivityShowShareResultDialogOnBindClosure1x4(mView, this@SingleAppreciationActivity, dialog))
                mClose.singleClick(listener = SingleAppreciationActivityShowShareResultDialogOnBindClosure1x5(dialog))
                Glide.with(this@SingleAppreciationActivity).load(imageUrl).into(mPic)

            }
        })
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }
}
