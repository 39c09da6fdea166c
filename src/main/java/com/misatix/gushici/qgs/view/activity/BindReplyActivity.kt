/*
 * Shows an incoming binding request and lets the signed-in user agree to it or refuse it. initView
 * takes the request from a sticky EventBus event, stores it on BindReplyVM, fills the header and
 * wires the buttons. Replies come back through replyBindResult, which initObserver watches. The
 * result panel sits in a ViewStub. With showMode 0 it is inflated at once with the request's own
 * content. Otherwise it is inflated on the first reply, and its inflate listener binds it and
 * calls showReplyStatus.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityBindReplyBinding
import com.misatix.gushici.qgs.databinding.LayoutReplyResultBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.BindReplyVM
import com.misatix.gushici.qgs.vm.NotificationVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import com.misatix.gushici.qgs.bean.NotificationResp

/**
 * 绑定回复页面
 */
@AndroidEntryPoint
class BindReplyActivity : Hilt_BindReplyActivity<BindReplyVM>() {

    private val mViewModel by viewModels<BindReplyVM>()
    private val mUserViewModel by viewModels<UserVM>()
    private val mNotificationVM by viewModels<NotificationVM>()
    lateinit var mViewBinding: ActivityBindReplyBinding
    /**
     * Set only by the stub's inflate listener, so it stays null on the showMode 0 path, which
     * binds the stub to a local instead.
     */
    private var mLayoutReplyResultBinding: LayoutReplyResultBinding? = null

    override fun contentView() = ActivityBindReplyBinding.inflate(layoutInflater).also {
        mViewBinding = it
    }.root

    override fun initView(savedInstanceState: Bundle?) {
        // Removing the sticky event consumes it, so it cannot be read again. If no event is
        // present, the activity closes before any view reads the request.
        val replyInfo = EventBus.getDefault().removeStickyEvent(NotificationResp.Row::class.java)
        if (replyInfo == null) {
            finish()
            return
        }
        // Kept on the view model so that showReplyStatus and the showMode branch can read the
        // request later.
        mViewModel.mBindRequestInfo = replyInfo
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        Glide.with(this)
            .load(replyInfo.fromUser.avatarUrl)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(6f)))
            .into(mViewBinding.mAvatarIv)
        // Needs a locally stored user detail; the !! throws when there is none.
        mViewBinding.mRequestHint.text = HtmlCompat.fromHtml(
            getString(R.string.bind_request_success_desc, mUserViewModel.localUserDetail()!!.nickname), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        mViewBinding.mNickNameTv.text = replyInfo.fromUser.nickname
        mViewBinding.mAgreeTv.singleClick {
            // Only agreeing is gated on the agreement checkbox; refusing is not.
            if (!mViewBinding.mAgreementCb.isChecked) {
                mLoading.showErrorMsg(getString(R.string.please_read_protect_agreement))
                return@singleClick
            }
            // The "agree" string is the value showReplyStatus later compares with the second
            // element of the result pair.
            mViewModel.replyBind(replyInfo.id, "agree",replyInfo.fromUserId)
        }
        mViewBinding.mDeniedTv.singleClick {
            mViewModel.replyBind(replyInfo.id, "refuse",replyInfo.fromUserId)
        }
        mViewBinding.mUserAgreementTv.singleClick {
            startActivity(Intent(this, H5Activity::class.java).putExtra("URL", "http://app.example/guardianAgreement?"))
        }
        // With showMode 0, the panel shows the request's content text straight away and hides the
        // reply controls without any reply call.
        if (mViewModel.mBindRequestInfo.showMode == 0) {
            val viewBinding = LayoutReplyResultBinding.bind(mViewBinding.mReplyResultVs.inflate())
            Glide.with(this)
                .load(mViewModel.mBindRequestInfo.fromUser.avatarUrl)
                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                .into(viewBinding.mAvatarIv)
            viewBinding.mNicknameTv.text = mViewModel.mBindRequestInfo.fromUser.nickname
            viewBinding.mStateTv.text = mViewModel.mBindRequestInfo.content
            mViewBinding.mReplyRootCl.visibility = View.INVISIBLE
            viewBinding.root.visibility = View.VISIBLE
        } else {
            // In other modes, inflation is deferred until the observer receives a reply; the
            // listener then binds the layout and renders it.
            mViewBinding.mReplyResultVs.setOnInflateListener { stub, inflated ->
                mLayoutReplyResultBinding = LayoutReplyResultBinding.bind(inflated)
                showReplyStatus()
            }
        }
        mNotificationVM.read(replyInfo.id)
    }

    override fun initObserver() {
        super.initObserver()
        // The first reply inflates the stub, which fires the listener, and later replies reuse the
        // stored binding. Once the stub is inflated it leaves the hierarchy, so findViewById
        // returns null and the ?. skips a second inflate.
        mViewModel.replyBindResult.observe(this) {
            // 显示处理状态
            if (mLayoutReplyResultBinding == null) {
                findViewById<ViewStub>(R.id.mReplyResultVs)?.inflate()
            } else {
                showReplyStatus()
            }
            // Each reply refreshes the user detail from the server.
            mUserViewModel.getUserDetailByServer()
        }
    }

    override fun viewModel() = mViewModel

    /**
     * Returns without changes until both the panel binding and a reply result exist. A second
     * value of "agree" selects reply_result_desc_1, and any other value, such as "refuse", selects
     * reply_result_desc_2.
     */
    private fun showReplyStatus() {
        val replyInfo = mViewModel.mBindRequestInfo
        val viewBinding = mLayoutReplyResultBinding ?: return
        val replyResult = mViewModel.replyBindResult.value ?: return
        Glide.with(this)
            .load(replyInfo.fromUser.avatarUrl)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
            .into(viewBinding.mAvatarIv)
        viewBinding.mNicknameTv.text = replyInfo.fromUser.nickname
        viewBinding.mStateTv.text = if (replyResult.second == "agree") {
            getString(R.string.reply_result_desc_1)
        } else {
            getString(R.string.reply_result_desc_2)
        }
        // INVISIBLE rather than GONE keeps the reply area's space in the layout.
        mViewBinding.mReplyRootCl.visibility = View.INVISIBLE
        viewBinding.root.visibility = View.VISIBLE
    }

    override fun statusBarColor() = ContextCompat.getColor(this, R.color.transparent)

    override fun isLightMode() = true

    override fun transparentNavBar() = true
}
