/*
 * Shows the screen after a bind request succeeds. It reads the queried user from the launching
 * intent and the logged-in user's avatar and nickname from MMKV. Taps start view-model loads, and
 * the observers in initObserver turn each result into a dialog: a share result opens a share card,
 * and a bound-user info result opens an unbind-request dialog. queryUserResp is set in initView
 * and read later by the share observer. The unbind button's visibility follows bindEdUserId of the
 * local user detail.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.bean.resp.QueryUserResp
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.databinding.ActivityBindSuccessBinding
import com.misatix.gushici.qgs.databinding.DialogBindRequestSuccessShareBinding
import com.misatix.gushici.qgs.databinding.DialogRequestUnbindBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.BindSuccessVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindSuccessActivity : Hilt_BindSuccessActivity<BindSuccessVM>() {

    companion object {
        /**
         * Intent extra key for a Parcelable QueryUserResp; if the extra is missing, the activity
         * finishes at once.
         */
        const val QUERY_USER = "QUERY_USER"
    }

    private val mViewModel by viewModels<BindSuccessVM>()
    val mCommonViewModel by viewModels<CommonVM>()
    private val mUserVM by viewModels<UserVM>()
    lateinit var mViewBinding: ActivityBindSuccessBinding
    /**
     * Kept so the share observer can pass the queried user into the share dialog; while it is
     * null, share results show nothing.
     */
    private var queryUserResp: QueryUserResp? = null

    override fun contentView(): View {
        mViewBinding = ActivityBindSuccessBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Finishing and returning when the extra is absent is what keeps the !! below from ever
        // seeing null.
        queryUserResp = intent.getParcelableExtra<QueryUserResp>(QUERY_USER)
        queryUserResp ?: run {
            finish()
            return
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // The string resource is formatted with the nickname and then parsed as legacy HTML, so
        // markup in the resource shows as styled text.
        mViewBinding.mRequestHint.text =
            HtmlCompat.fromHtml(getString(R.string.bind_request_success_desc, queryUserResp!!.nickname), HtmlCompat.FROM_HTML_MODE_LEGACY)
        mViewBinding.mTalkTv.singleClick {
            // Nothing opens here; the dialog appears when the shareResp observer receives the
            // loaded result.
            mCommonViewModel.loadQrCodePic()
        }
        // Read straight from MMKV under "KEY_USER_DETAIL"; when nothing is stored, the avatar and
        // nickname keep their layout defaults.
        val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)
        userDetail?.let {
            Glide.with(this).load(it.avatarUrl)
                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                .into(mViewBinding.mAvatarIv)
            mViewBinding.mNickNameTv.text = it.nickname
        }
        // Only a logged-in user can request the bound user's info
        mViewBinding.mUnbindIv.singleClick {
            // With no local user detail, the click returns before any request is made.
            mUserVM.localUserDetail() ?: return@singleClick
            mViewModel.loadBindMeUserInfo()
        }

        // A bindEdUserId of 0 hides the unbind button and any other value shows it; with no local
        // detail, the layout's visibility is kept.
        mUserVM.localUserDetail()?.let { userDetail ->
            mViewBinding.mUnbindIv.visibility =
                if (userDetail.bindEdUserId == 0) View.GONE else View.VISIBLE

        }
    }

    /**
     * Builds the share card from the logged-in user, the QR code and the queried user's nickname;
     * setCancelable(false) means only its buttons close it.
     */
    private fun showShareDialog(shareResp: ShareResp, queryUserResp: QueryUserResp) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_bind_request_success_share) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogBindRequestSuccessShareBinding.bind(v)
                val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)
                userDetail?.let {
                    Glide.with(this@BindSuccessActivity).load(it.avatarUrl)
                        .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                        .into(binding.mAvatarIv)
                    binding.mNickNameTv.text = it.nickname
                }
                // If the QR image fails to load, the bundled QR drawable is shown instead.
                Glide.with(this@BindSuccessActivity)
                    .load(shareResp.qrCode.qrCode)
                    .error(R.drawable.ic_web_qr_code)
                    .into(binding.imageView)
                binding.mRequestHint.text =
                    HtmlCompat.fromHtml(
                        getString(
                            R.string.bind_request_success_desc,
                            queryUserResp.nickname
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                binding.mWechatTv.singleClick {
                    // The bitmap is taken from mContentCl as rendered at tap time, so the shared
                    // image holds the avatar, nickname, QR code and hint.
                    val bitmap = ImageUtils.view2Bitmap(binding.mContentCl)
                    mCommonViewModel.shareToWechat(this@BindSuccessActivity, bitmap)
                    dialog.dismiss()
                }
                // Remaining share targets and close button
                binding.mMomentTv.singleClick {
                    BindSuccessActivityShowShareDialogOnBindClosure1x3(binding, this@BindSuccessActivity, dialog).invoke(it)
                }
                binding.mQQTv.singleClick {
                    BindSuccessActivityShowShareDialogOnBindClosure1x4(dialog, binding, this@BindSuccessActivity).invoke(it)
                }
                binding.mQZoneTv.singleClick {
                    BindSuccessActivityShowShareDialogOnBindClosure1x5(binding, this@BindSuccessActivity, dialog).invoke(it)
                }
                binding.mCloseIv.singleClick {
                    BindSuccessActivityShowShareDialogOnBindClosure1x6(dialog).invoke(it)
                }
            }
        }).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission opens a new share dialog.
        mCommonViewModel.shareResp.observe(this) {
            queryUserResp?.let { users ->
                showShareDialog(it, users)
            }
        }
        // A null value means no info was returned, so the unbind visibility rule is applied again
        // instead of showing a dialog.
        mViewModel.bindMeUserInfo.observe(this) { bindMeUserInfo ->
            bindMeUserInfo?.let {
                showRequestUnbindDialog(it)
            } ?: run {
                mUserVM.localUserDetail()?.let { userDetail ->
                    mViewBinding.mUnbindIv.visibility =
                        if (userDetail.bindEdUserId == 0) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun showRequestUnbindDialog(bindMeUserInfo: BindMeUserInfo) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_request_unbind) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogRequestUnbindBinding.bind(v)
                // The placeholder is swapped for the guard user's nickname inside a font tag
                // before HTML parsing; for example, nickname "A" becomes "<font
                // color=\"#C55D67\">A</font>" and is shown in that colour.
                binding.mRequestUnbindDescTv.text =
                    HtmlCompat.fromHtml(
                        bindMeUserInfo.content.replace(
                            "{{guard_user.nickname}}",
                            "<font color=\"#C55D67\">" + bindMeUserInfo.guardUser.nickname + "</font>"
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                Glide.with(this@BindSuccessActivity).load(bindMeUserInfo.guardUser.avatarUrl)
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f)))
                    .into(binding.mAvatarIv)
                // Confirming only closes the dialog and sends no request.
                binding.mOkTv.singleClick {
                    dialog.dismiss()
                }
                binding.mCancelTv.singleClick {
                    // Cancelling opens FeedbackActivity with feedbackInfo under "FEEDBACK_INFO"
                    // and then closes the dialog.
                    startActivity(
                        Intent(
                            this@BindSuccessActivity,
                            FeedbackActivity::class.java
                        ).putExtra(
                            "FEEDBACK_INFO",
                            bindMeUserInfo.feedbackInfo
                        )
                    )
                    dialog.dismiss()
                }
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Returns the same instance as mViewModel, so the base class and this activity share one
     * BindSuccessVM.
     */
    override fun viewModel(): BindSuccessVM = mViewModel

    /**
     * A transparent status bar with light mode lets the layout draw behind it with dark status
     * icons.
     */
    override fun statusBarColor() = ContextCompat.getColor(this, R.color.transparent)

    override fun isLightMode() = true

    override fun transparentNavBar() = true
}
