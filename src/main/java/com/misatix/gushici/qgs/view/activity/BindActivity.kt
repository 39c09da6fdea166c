/*
 * Lets the user look up another account by the id they type, confirm it in a dialog, and bind to
 * it. A bind tap calls queryUser. The queryUserResp observer opens a confirmation dialog, and
 * confirming calls requestBindUser. The bindResult observer then opens BindSuccessActivity with
 * that same queried user. The unbind-request icon is shown only while the local user's
 * bindEdUserId is non-zero, and three paths keep it current: startup, EventBus UserDetail posts,
 * and a null bindMeUserInfo. EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.bean.resp.QueryUserResp
import com.misatix.gushici.qgs.databinding.ActivityBindBinding
import com.misatix.gushici.qgs.databinding.DialogBindInfoBinding
import com.misatix.gushici.qgs.databinding.DialogRequestUnbindBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.BindVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BindActivity : Hilt_BindActivity<BindVM>() {

    lateinit var mViewBinding: ActivityBindBinding
    internal val mViewModel: BindVM by viewModels()
    private val mUserVM: UserVM by viewModels()

    /**
     * Set on the first tap of the id animation and never reset, so later taps cannot restart the
     * step-two animation.
     */
    private var isCompleteSetp: Boolean = false

    override fun viewModel(): BindVM = mViewModel

    override fun isLightMode(): Boolean = true

    override fun statusBarColor(): Int {
       return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun contentView(): View {
        mViewBinding = ActivityBindBinding.inflate(layoutInflater)
        return mViewBinding.root
    }


    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.mBackIv.singleClick {
            finish()
        }

        // Required for onUserDetailUpdated to receive UserDetail events; onDestroy undoes it.
        EventBus.getDefault().register(this)

        mViewBinding.mBindNowTv.singleClick {
            val invite_id = mViewBinding.mIdEt.text.toString()
            // Only a fully empty field is rejected; whitespace-only input is still passed to
            // queryUser.
            if (TextUtils.isEmpty(invite_id)) {
                mLoading.showMsg("请输入正确的用户Id~")
                return@singleClick
            }
            KeyboardUtils.hideSoftInput(this)
            mViewModel.queryUser(invite_id)
        }

        mViewBinding.mShowIdLav.singleClick {
            if (isCompleteSetp) {
                return@singleClick
            }
            isCompleteSetp = true
            mViewBinding.mShowIdLav.setAnimation(R.raw.anim_show_id_step_2)
            mViewBinding.mShowIdLav.playAnimation()
        }

        mViewBinding.mRequestUnBindIv.singleClick {
            // With no locally stored user detail the icon does nothing.
            if (mUserVM.localUserDetail() == null) {
                return@singleClick
            }
            mViewModel.loadBindMeUserInfo()
        }


        // When no local detail exists, the icon keeps its layout-defined visibility; a
        // bindEdUserId of 0 hides it.
        mUserVM.localUserDetail()?.let {
            mViewBinding.mRequestUnBindIv.isVisible = it.bindEdUserId != 0
        }

    }

    /**
     * Builds the message by replacing every occurrence of the nickname placeholder with the guard
     * user's nickname wrapped in a coloured font tag, then parses the result as HTML. The OK
     * button only closes the dialog, while Cancel opens FeedbackActivity carrying feedbackInfo and
     * then closes it.
     */
    private fun showRequestUnbindDialog(bindMeUserInfo: BindMeUserInfo) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_request_unbind) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogRequestUnbindBinding.bind(v)
                bind.mRequestUnbindDescTv.setText(
                    HtmlCompat.fromHtml(
                        bindMeUserInfo.content.replace(
                            "{{guard_user.nickname}}",
                            "<font color=\"#C55D67\">" + bindMeUserInfo.guardUser.nickname + "</font>"
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                Glide.with(this@BindActivity).load(
                    bindMeUserInfo.guardUser.avatarUrl
                ).transform(
                    CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f))
                ).into(bind.mAvatarIv)

                bind.mOkTv.singleClick {
                    dialog.dismiss()
                }

                bind.mCancelTv.singleClick {
                    startActivity(Intent(this@BindActivity, FeedbackActivity::class.java).apply {
                        putExtra("FEEDBACK_INFO", bindMeUserInfo.feedbackInfo)
                    })
                    dialog.dismiss()
                }

            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Delivered on the main thread because it changes view visibility; it runs for every
     * UserDetail posted while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        mViewBinding.mRequestUnBindIv.isVisible = userDetail.bindEdUserId != 0
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Focus is checked only when a touch starts, so one gesture hides the keyboard at most
        // once.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断是不是在输入，如果在输入就不隐藏
     */
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        // Returns true only when the touch lies outside the focused EditText's on-screen bounds.
        // For example, a field at (100, 200) sized 300 by 80 spans x 100 to 400 and y 200 to 280.
        // A tap at rawX 50 hides the keyboard, and so does a tap exactly on x = 100, because the
        // edges are excluded. Focus on any other view type returns false.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()

            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    override fun initObserver() {
        super.initObserver()

        // Each new response opens another confirmation dialog.
        mViewModel.queryUserResp.observe(this) {
            showQueryInfo(it)
        }

        mViewModel.bindResult.observe(this) { result ->
            val userInfo = mViewModel.queryUserResp.value ?: return@observe
            mViewBinding.mIdEt.setText("")
            startActivity(
                Intent(
                    this@BindActivity,
                    BindSuccessActivity::class.java
                ).apply {
                    putExtra("QUERY_USER", userInfo)
                })
        }

        // A non-null value opens the unbind dialog; null only refreshes the icon from local data.
        mViewModel.bindMeUserInfo.observe(this) {
            if (it != null) {
                showRequestUnbindDialog(it)
            } else {
                val localUserDetail = mUserVM.localUserDetail() ?: return@observe
                mViewBinding.mRequestUnBindIv.isVisible = localUserDetail.bindEdUserId != 0
            }
        }
    }

    private fun showQueryInfo(info: QueryUserResp) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_bind_info) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogBindInfoBinding.bind(v)

                bind.mConfirmBindTv.singleClick {
                    // The loading indicator uses an empty message and is shown before the request
                    // starts; the dialog is dismissed right away rather than after the result.
                    mLoading.showLoading(this@BindActivity, "")
                    mViewModel.requestBindUser(info.id)
                    dialog.dismiss()
                }

                Glide.with(this@BindActivity).load(
                    info.avatarUrl
                ).transform(
                    CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f))
                ).into(bind.mAvatarIv)

                bind.mUserNickNameTv.text = info.nickname

                // The hashed id is displayed instead of the raw id sent to requestBindUser.
                bind.mIdTv.text = info.idHash

                bind.mVipStateIv.setImageResource(
                    if (info.isVip())
                        R.drawable.ic_me_vip_tag
                    else R.drawable.ic_me_vip_tag_normal
                )

                bind.mCloseIv.singleClick {
                    dialog.dismiss()
                }
            }
        })
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus delivery to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
