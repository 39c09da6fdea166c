/*
 * Runs the sign-in screen, with a phone number and SMS code form, an account dialog, QQ and WeChat
 * buttons, and, unless turned off, a one-click number verification page shown on top through
 * UMVerifyHelper. initView reads the intent extras and wires each button; most buttons first check
 * the agreement checkbox and then call LoginVM. initObserver reacts to LoginVM's LiveData. Every
 * login path ends in loginInfo, which triggers getUserDetail, whose result chooses the next
 * activity and finishes this one. The one-click path runs initView_yjdl, then sdkInit, then
 * oneKeyLogin, then getLoginToken. loadState_yjdl, shared by these steps and the token callbacks,
 * decides when the normal form (scBg) is shown again.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.resp.CustomerService
import com.misatix.gushici.qgs.databinding.ActivityLoginWechatQqBinding
import com.misatix.gushici.qgs.databinding.DialogAccountLoginBinding
import com.misatix.gushici.qgs.databinding.DialogLoginCheckBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.misatix.gushici.qgs.utils.OtherUtil
import com.misatix.gushici.qgs.view.widget.CustomerServiceBindView
import com.misatix.gushici.qgs.view.widget.NoBottomLineClickSpan
import com.misatix.gushici.qgs.vm.LoginVM
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

/**
 * mLoading, used for prompts below, is not declared here and comes from the Hilt_LoginActivity
 * base.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginVM>() {

    /**
     * Assigned in contentView(); every later access assumes that ran first, or lateinit throws.
     */
    lateinit var mViewBinding: ActivityLoginWechatQqBinding
    /**
     * The viewModels() delegate creates a LoginVM tied to this activity; viewModel() hands the
     * same instance to the base class.
     */
    val mViewModel: LoginVM by viewModels()

    companion object {
        // Key for a parcelable LoginEvent. When it is absent, loginType falls back to a fixed
        // label and a successful login always opens MainActivity.
        const val LOGIN_EVENT = "LOGIN_EVENT"
        // Int extra, read with -1 as the default. 3 fills the phone field and skips one-click
        // login, 7 fills the account dialog, and any value above 0 shows the back buttons.
        const val KEY_SWITCH_LOGIN_TYPE="key_switch_login_type"
        // Account string used to fill either the phone field or the account field, depending on
        // switch_login_type.
        const val KEY_SWITCH_LOGIN_USER_ACCUNT="key_switch_login_user_account"

        const val KEY_JUMP_ACTION_LOGIN = "key_jump_action_login"

    }

    /**
     * Stays null when the activity was started without LOGIN_EVENT, which sends both the loginType
     * choice and the post-login routing down their fallback branches.
     */
    private var loginEvent: LoginEvent? = null
    private var switch_login_type=-1

    /**
     * getStringExtra returns null when the extra is missing, so the "" default is overwritten in
     * initView.
     */
    private var switch_login_user_account:String?=""
    private var jump_action_login=-1

    override fun viewModel(): LoginVM {
        return mViewModel
    }

    override fun contentView(): View {
        mViewBinding = ActivityLoginWechatQqBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extras are read before anything else, because the prefill, back-button and one-click
        // decisions below all branch on them.
        loginEvent = intent.getParcelableExtra(LOGIN_EVENT)

        switch_login_user_account=intent.getStringExtra(KEY_SWITCH_LOGIN_USER_ACCUNT)
        switch_login_type=intent.getIntExtra(KEY_SWITCH_LOGIN_TYPE,-1)

        jump_action_login=intent.getIntExtra(KEY_JUMP_ACTION_LOGIN,-1)


        // Only type 3 copies the account into the phone field; type 7 is handled later, when the
        // account dialog binds.
        if(switch_login_user_account!=null){
            if(switch_login_user_account==null){
                switch_login_user_account=""
            }
            if(switch_login_type==3){//手机登录
                mViewBinding.mPhoneEt.setText(switch_login_user_account)
            }
        }



        // The login type label sent with the login comes from the event when there is one.
        // justLogin also shows a prompt asking the user to log in before continuing.
        loginEvent?.let {
            mViewModel.loginType = it.loginTyp
            if (it.justLogin) {
                mLoading.showMsg(getString(R.string.please_log_in_before_continuing))
            }
        } ?: let {
            mViewModel.loginType = "登录前置"
        }
        // The checks run in a fixed order: the platform check, then the agreement checkbox, then
        // the ViewModel call. The result of the third-party flow returns through onActivityResult,
        // which passes it to UMShareAPI.
        mViewBinding.mQQLoginTv.singleClick {
            if(OtherUtil.isHarmonyOSNEXT()){
                showHMHitDialog()
                return@singleClick
            }
            if (!mViewBinding.mAgreementCb.isChecked) {
                showLoginHitDialog(mViewBinding.mQQLoginTv)
                return@singleClick
            }
            mViewModel.loginWithQQ(this)


        }

        // Same order as the QQ button. Each check that fails shows a dialog and stops before
        // loginWithWechat.
        mViewBinding.mWechatLoginTv.singleClick {
            if(OtherUtil.isHarmonyOSNEXT()){
                //直接提示请使用其他登录方式
                showHMHitDialog()

                return@singleClick
            }
            if (!mViewBinding.mAgreementCb.isChecked) {
                showLoginHitDialog(mViewBinding.mWechatLoginTv)
                return@singleClick
            }
            mViewModel.loginWithWechat(this)
        }

        // Opens H5Activity with a "URL" extra made of a fixed address plus AGREEMENT_SUFFIX. The
        // same URL is built again in the check dialog and in the one-click UI config.
        mViewBinding.mUserAgreementTv.singleClick {
            Intent(this@LoginActivity, H5Activity::class.java).apply {
                putExtra("URL", "http://poetry-app.example/userAgreement" + H5Activity.AGREEMENT_SUFFIX)
            }.also { startActivity(it) }
        }

        mViewBinding.mPrivacyPolicyTv.singleClick {
            Intent(this@LoginActivity, H5Activity::class.java).apply {
                putExtra(
                    "URL", "http://poetry-app.example/privacyPolicy" + H5Activity.AGREEMENT_SUFFIX
                )
            }.also { startActivity(it) }
        }

        mViewBinding.mAccountLoginTv.singleClick {
            showAccountLoginDialog()
        }

        // Checks only the number format, not the agreement checkbox. The countdown starts only
        // when LoginVM later reports sendCodeStatus as true, not when the request is sent.
        mViewBinding.mSendCodeTv.singleClick {
            val phone = mViewBinding.mPhoneEt.text.toString()
            if (!RegexUtils.isMobileExact(phone)){
                mLoading.showMsg(getString(R.string.please_enter_confirm_phone_number))
                return@singleClick // 若手机号码验证不通过，直接返回，不进行验证码的发送
            }
            mViewModel.getCode(phone)
        }

        // Checks the agreement checkbox and then only that both fields are non-empty. The phone
        // format is not checked again here, so "123" with any code still reaches loginWithPhone.
        mViewBinding.mLoginTv.singleClick {
            if (!mViewBinding.mAgreementCb.isChecked) {
                showLoginHitDialog(mViewBinding.mLoginTv)
                return@singleClick
            }
            val phone = mViewBinding.mPhoneEt.text.toString()
            val code = mViewBinding.mCodeEt.text.toString()
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                mLoading.showMsg(getString(R.string.phone_code_error))
                return@singleClick
            }
            mViewModel.loginWithPhone(phone, code)
        }
        // With no cached deviceUser, the tip row is hidden and the list is fetched; the
        // vipAccounts observer may show it later. With a cached user, the row is shown only when
        // login_page_tip is not empty.
        if (AppConfigManager.deviceUser == null) {
            mViewBinding.llVipAccounts.visibility = View.GONE
            mViewModel.getDeviceUserList()
        } else {
            if (TextUtils.isEmpty(AppConfigManager.deviceUser!!.login_page_tip)) {
                mViewBinding.llVipAccounts.visibility = View.GONE
            } else {
                mViewBinding.tvVipAccounts.text = AppConfigManager.deviceUser!!.login_page_tip
                mViewBinding.llVipAccounts.visibility = View.VISIBLE
            }
        }

        // The back arrow is shown only for a switch type above 0. Otherwise the screen has no back
        // button of its own.
        if(switch_login_type>0){
            mViewBinding.mBackIv.visibility = View.VISIBLE
            mViewBinding.mBackIv.singleClick {
                finish()
            }
        }
        // When the MMKV key was never written, the default "on" turns one-click login on. Any
        // other stored string turns it off.
        val isOpenOneClickLogin = MMKV.defaultMMKV()
            .decodeString("KEY_ONE_CLCIK_LOGIN", "on").equals("on")
        // Type 3 skips the one-click page so that the phone form with the filled-in number stays
        // in view.
        if (switch_login_type!=3&&isOpenOneClickLogin) {
            //判断是否开启一键登录
            initView_yjdl()
        }
    }

    /**
     * The dialog content comes from LoginActivityShowHMHitDialogClosure, built from the guide
     * config and this activity. The 100-unit animations, centre alignment and mask colour match
     * the other dialogs here.
     */
    fun showHMHitDialog() {
        val guideBindMobileConfig=OtherUtil.getGuideBindMobileConfig()

        CustomDialog.show(
            LoginActivityShowHMHitDialogClosure(
                guideBindMobileConfig,this
            )
        )
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }
    /**
     * Reads the stored CustomerService from MMKV, passing a new CustomerService() as the default
     * value, and builds the dialog from its way field.
     */
    fun showCustomerServiceDialog() {
        val customerServiceConfigBean = MMKV.defaultMMKV().decodeParcelable(
            "KEY_CUSTOMER_SERVICE_CONFIG",
            CustomerService::class.java,
            CustomerService()
        )
        CustomDialog.show(
            CustomerServiceBindView(
                customerServiceConfigBean!!.way
            )
        )
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * The observers chain together. loginInfo leads to getUserDetail, and userDetail does the
     * routing and calls finish().
     */
    override fun initObserver() {
        super.initObserver()
        // Only a true value clears the local login cache; false is ignored.
        mViewModel.accountHasBeenReset.observe(this) { hasBeenReset ->
            //账号被重置，清除本地登录缓存
            if (!hasBeenReset) return@observe
            mViewModel.deleteLoginCache(this@LoginActivity)
        }
        // Fires for every login method (phone, account, QQ, WeChat, one-click), so all of them
        // share the user-detail fetch and the routing below.
        mViewModel.loginInfo.observe(this) {
            mViewModel.getUserDetail(this)
        }
        // Routing: no event or justLogin false opens MainActivity. justLogin true with
        // goVipAfterLogin and an inactive VIP opens VipActivity with the reason. justLogin true in
        // any other case only finishes, returning to the caller. finish() runs in every case.
        mViewModel.userDetail.observe(this) {
            LogUtils.i("userDetail.observe")
            loginEvent?.let { lEvent ->
                if (lEvent.justLogin) {
                    if (lEvent.goVipAfterLogin && !it.isVipActive()) {
                        startActivity(
                            Intent(
                                this@LoginActivity,
                                VipActivity::class.java
                            ).putExtra("UPGRADE_REASON", lEvent.upgradeVipReason)
                        )
                    }
                } else {
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                }
            } ?: let {
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
            }
            finish()
        }
        // Cancelling before starting drops any ticks still pending from an earlier run, so a
        // resend starts again from 60 s instead of overlapping.
        mViewModel.sendCodeStatus.observe(this) {
            //验证码发送状态
            if (it) {
                mCodeCountDownTimer.cancel()
                mCodeCountDownTimer.start()
            }
        }
        // The emitted string only decides visibility. The text comes from
        // AppConfigManager.deviceUser, which must be set by then or the !! throws.
        mViewModel.vipAccounts.observe(this) {
            if (TextUtils.isEmpty(it)) {
                mViewBinding.llVipAccounts.visibility = View.GONE
            } else {
                mViewBinding.tvVipAccounts.text = AppConfigManager.deviceUser!!.login_page_tip
                mViewBinding.llVipAccounts.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Created with the activity, before any lifecycle callback runs. It runs 60000 ms in 1000 ms
     * steps. Integer division truncates the label, so 45300 ms left shows "45s". The button stays
     * disabled until onFinish re-enables it.
     */
    private val mCodeCountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mViewBinding.mSendCodeTv.isEnabled = false
            mViewBinding.mSendCodeTv.text =
                getString(R.string.get_code) + " " + millisUntilFinished / 1000 + "s"
        }

        override fun onFinish() {
            mViewBinding.mSendCodeTv.isEnabled = true
            mViewBinding.mSendCodeTv.text = getString(R.string.get_code)
        }
    }

    /**
     * Shown when a login button is tapped with the agreement unchecked. The tapped button is
     * passed on to the OK handler's closure. The dialog cannot be dismissed by tapping outside.
     */
    private fun showLoginHitDialog(view: View) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_login_check) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogLoginCheckBinding.bind(v)
                val spannableStringBuilder = SpannableStringBuilder()
                val fullText = getString(R.string.dialog_login_check_content)
                val userAgreementText = getString(R.string.user_agreement)
                val privacyPolicyText = getString(R.string.privacy_policy)
                // indexOf returns -1 when a term is missing from dialog_login_check_content, and
                // setSpan rejects a negative start. Both terms must therefore appear in the
                // content string.
                val userAgreementIndex = fullText.indexOf(userAgreementText)
                val privacyPolicyIndex = fullText.indexOf(privacyPolicyText)
                spannableStringBuilder.append(fullText)
                // The click span makes the user agreement wording open the same H5 page as the
                // main screen's link.
                spannableStringBuilder.setSpan(
                    NoBottomLineClickSpan {
                        Intent(this@LoginActivity, H5Activity::class.java).apply {
                            putExtra(
                                "URL",
                                "http://poetry-app.example/userAgreement" + H5Activity.AGREEMENT_SUFFIX
                            )
                        }.also { startActivity(it) }
                    },
                    userAgreementIndex,
                    userAgreementIndex + userAgreementText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    NoBottomLineClickSpan {
                        Intent(this@LoginActivity, H5Activity::class.java).apply {
                            putExtra(
                                "URL",
                                "http://poetry-app.example/privacyPolicy" + H5Activity.AGREEMENT_SUFFIX
                            )
                        }.also { startActivity(it) }
                    },
                    privacyPolicyIndex,
                    privacyPolicyIndex + privacyPolicyText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour spans cover the same ranges as the click spans, so the linked wording
                // is drawn in c_c55d67.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.c_c55d67)),
                    userAgreementIndex,
                    userAgreementIndex + userAgreementText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@LoginActivity, R.color.c_c55d67)),
                    privacyPolicyIndex,
                    privacyPolicyIndex + privacyPolicyText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                bind.mAgreementTv.highlightColor=resources.getColor(android.R.color.transparent )//去除点击背景色
                bind.mAgreementTv.text = spannableStringBuilder
                // Without LinkMovementMethod, a TextView does not deliver taps to ClickableSpans,
                // and the links would show but do nothing.
                bind.mAgreementTv.movementMethod = LinkMovementMethod.getInstance()
                // Cancel and OK are handled by separate closure objects; OK also gets the activity
                // and the tapped button.
                bind.mCancelTv.singleClick {
                    LoginActivityShowLoginHitDialogOnBindClosure1x1(dialog).invoke(it)
                }
                bind.mOkTv.singleClick {
                    LoginActivityShowLoginHitDialogOnBindClosure1x2(dialog, this@LoginActivity, view).invoke(it)
                }
            }
        }).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Each time it binds, the dialog fills the account field only when switch_login_type is 7.
     */
    private fun showAccountLoginDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_account_login) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogAccountLoginBinding.bind(v)

                if(switch_login_user_account!=null){
                    if(switch_login_user_account==null){
                        switch_login_user_account=""
                    }
                    if(switch_login_type==7){//账号登录
                        bind.mAccountEt.setText(switch_login_user_account)

                    }
                }

                // Validating and submitting the account login happens in the closure, which is
                // given this binding and the activity.
                bind.mLoginTv.singleClick {
                    LoginActivityShowAccountLoginDialogOnBindClosure1x1(bind, this@LoginActivity).invoke(it)
                }
                bind.mUserAgreementTv.singleClick {
                    LoginActivityShowAccountLoginDialogOnBindClosure1x2(this@LoginActivity).invoke(it)
                }
                bind.mPrivacyPolicyTv.singleClick {
                    LoginActivityShowAccountLoginDialogOnBindClosure1x3(this@LoginActivity).invoke(it)
                }
            }

        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * On each ACTION_DOWN, the keyboard is hidden if the focused view is an EditText and the touch
     * falls outside it. The event is still passed to super, so the tap reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) KeyboardUtils.hideSoftInput(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * getLocationOnScreen and rawX/rawY both use screen coordinates. The comparisons are strict,
     * so edge pixels count as outside: for a field at left 40 and width 300, a tap at rawX 340
     * hides the keyboard. Any focus that is not an EditText returns false.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    /**
     * Stops the countdown so it cannot touch the binding after destroy, and closes any one-click
     * page still open.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("onDestroy")
        mCodeCountDownTimer.cancel()
        mPhoneNumberAuthHelper?.quitLoginPage()
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean = true
    override fun transparentNavBar(): Boolean = true


    /**
     * Network errors appear as a message through mLoading rather than as a separate error view.
     */
    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
    }


    /**
     * Passes every activity result to UMShareAPI so the QQ or WeChat login started by LoginVM can
     * finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Set in sdkInit, replaced in oneKeyLogin and cleared in closePage_yjdl; the calls below use
     * ?. or !! depending on the path.
     */
    private var mPhoneNumberAuthHelper: UMVerifyHelper? = null
    private var mTokenResultListener: UMTokenResultListener? = null

    //一键登录相关状态
    private var loadState_yjdl = 0//0还没触发UI事件，1触发了但还没拉起授权页，2拉起授权页了，3拉起失败
    /**
     * State moves 0 → 1 in getLoginToken, then 1 → 2 or 1 → 3 in loadResult_yjdl. The normal form
     * is hidden until a failure or a switch to another method shows it again.
     */
    private fun initView_yjdl() {
        LogUtils.i("initView_yjdl")
        loadState_yjdl = 0
        mViewBinding.scBg.visibility = View.INVISIBLE
        sdkInit()
        oneKeyLogin()//一键登录
    }

    /**
     * Ignores its argument and shows the ViewModel's loading state.
     */
    private fun showLoad_yjdl(content: String) {
        mViewModel.showLoading()
    }

    /**
     * Ignores checkLogin and hides the ViewModel's loading state.
     */
    private fun hideLoad_yjdl(checkLogin: Boolean) {
        mViewModel.hideLoading()
    }

    /**
     * Acts only in state 1, so each token request settles once. A second callback after the page
     * opened (state 2) changes nothing here.
     */
    private fun loadResult_yjdl(isSuccess: Boolean) {
        if (loadState_yjdl == 1) {
            hideLoad_yjdl(isSuccess)
            if (!isSuccess) {
                mViewBinding.scBg.visibility = View.VISIBLE
                loadState_yjdl = 3
                LogUtils.i("yjdl 加载失败，初始化")
            } else {
                loadState_yjdl = 2
            }
        }
    }

    /**
     * Closes the one-click page, drops both references and finishes the whole activity. Backing
     * out of that page therefore leaves login entirely.
     */
    private fun closePage_yjdl() {
        mPhoneNumberAuthHelper?.quitLoginPage()
        if (mTokenResultListener != null) {
            mTokenResultListener = null
        }
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper = null
        }
        finish()
    }

    /**
     * 初始化一键登录SDK
     */
    fun sdkInit() {
        // The listener receives every token-side result; the codes are compared as strings in
        // separate ifs.
        mTokenResultListener =
            object : UMTokenResultListener {
                override fun onTokenSuccess(s: String) {
                    LogUtils.i("yjdl ontoken success")
                    try {
                        val tokenRet = UMTokenRet.fromJson(s)
                        // Per its logs, 600001 means the auth page opened (state becomes 2) and
                        // 600002 means it failed to open (state becomes 3, the form is shown).
                        if ("600001" == tokenRet.code) {
                            LogUtils.i("yjdl 唤起授权页成功：$s")
                            loadResult_yjdl(true)
                        }
                        if ("600002" == tokenRet.code) {
                            LogUtils.i("yjdl 唤起授权页失败：$s")
                            loadResult_yjdl(false)
                        }
                        // A token was obtained. The SDK's loading is hidden and the token is sent
                        // with type "2" to loginWithOneLogin. Success then reaches the loginInfo
                        // observer like any other login.
                        if ("600000".equals(tokenRet.code)) {
                            //隐藏授权页加载框
                            mPhoneNumberAuthHelper?.hideLoginLoading()
                            LogUtils.d("yjdl 获取token成功")

                            val params = mutableMapOf<String, String>()
                            params["verify_type"] = "2"//一键登录
                            params["verify_code"] = tokenRet.token
                            mViewModel.loginWithOneLogin("2", tokenRet.token)//默认友盟的一键登录


                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Example: if the request fails while loading (state 1), loadResult_yjdl sets
                // state 3 and shows the form, and the toast check below fails. If it fails after
                // the page opened (state 2), the state stays 2 and msg is shown as a toast.
                override fun onTokenFailed(s: String) {
                    loadResult_yjdl(false)
                    LogUtils.d("yjdl 获取token失败：$s")
                    var msg: String
                    if (s.isNotEmpty()) {
                        try {
                            val tokenRet = UMTokenRet.fromJson(s)
                            msg = tokenRet.msg
                            if ("600011" == tokenRet.code) {
                            }
                            // This code closes the page and the activity at once, with no toast.
                            if ("700000" == tokenRet.code) {
                                closePage_yjdl()
                                return
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // When the payload cannot be parsed, the exception message becomes the
                            // toast text.
                            msg = e.message.toString()
                        }
                    } else {
                        msg = ""
                    }
                    if (loadState_yjdl == 2) {
                        mViewModel.showToastMsg(msg)
                    }
                }
            }

        // Needs no earlier setup; oneKeyLogin relies on mTokenResultListener having been set here
        // first.
        mPhoneNumberAuthHelper =
            UMVerifyHelper.getInstance(this, mTokenResultListener)
    }

    /**
     * 一键登录
     */
    private fun oneKeyLogin() {
        // Obtains the helper again with the application context and the listener from sdkInit. Run
        // without sdkInit first, the listener passed here would be null.
        mPhoneNumberAuthHelper =
            UMVerifyHelper.getInstance(this.applicationContext, mTokenResultListener)
        // Places custom views from login_custom_yjdl_other on the auth page: a back icon and the
        // SMS, WeChat, QQ and account buttons.
        mPhoneNumberAuthHelper?.addAuthRegisterXmlConfig(
            UMAuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.login_custom_yjdl_other,
                    object : UMAbstractPnsViewDelegate() {
                        override fun onViewCreated(view: View) {
                            val mBackIvYdl = view.findViewById<View>(R.id.mBackIvYjdl)
                            // The same switch_login_type > 0 rule as mBackIv; the icon closes the
                            // page and the activity.
                            if (switch_login_type > 0) {
                                mBackIvYdl.visibility = View.VISIBLE
                                mBackIvYdl.setOnClickListener {
                                    closePage_yjdl()
                                }
                            }
                            //smsLogin，qqLogin,wxLogin
                            val smsLogin = view.findViewById<View>(R.id.smsLogin)
                            // Forcing state 1 lets loadResult_yjdl(false) pass its guard, so the
                            // normal form reappears with state 3 after the page closes.
                            smsLogin.setOnClickListener {
                                if (mPhoneNumberAuthHelper != null) {
                                    mPhoneNumberAuthHelper?.quitLoginPage()
                                    //关闭授权页后显示原登录页
                                    loadState_yjdl = 1
                                    loadResult_yjdl(false)
                                }
                            }
                            val wxLogin = view.findViewById<View>(R.id.wxLogin)
                            // The agreement check uses the activity's mAgreementCb, which the
                            // 700003 handler keeps in step with the page's checkbox. Unlike QQ,
                            // this branch leaves the auth page open.
                            wxLogin.setOnClickListener {
                                if(OtherUtil.isHarmonyOSNEXT()){
                                    //直接提示请使用其他登录方式
                                    val guideBindMobileConfig=OtherUtil.getGuideBindMobileConfig()!!

                                    ToastUtils.showShort(guideBindMobileConfig.loginHitContent)
                                    return@setOnClickListener
                                }

                                if (!mViewBinding.mAgreementCb.isChecked) {
                                    mLoading.showErrorMsg(getString(R.string.please_check_agreement))
                                } else {
                                    mViewModel.loginWithWechat(this@LoginActivity)
                                }
                            }
                            val qqLogin = view.findViewById<View>(R.id.qqLogin)
                            // After starting QQ login, the auth page is closed and the form shown
                            // so that login continues over the normal screen.
                            qqLogin.setOnClickListener {
                                if(OtherUtil.isHarmonyOSNEXT()){
                                    val guideBindMobileConfig=OtherUtil.getGuideBindMobileConfig()!!
                                    //直接提示请使用其他登录方式
                                    ToastUtils.showShort(guideBindMobileConfig.loginHitContent)
                                    return@setOnClickListener
                                }
                                if (!mViewBinding.mAgreementCb.isChecked) {
                                    mLoading.showErrorMsg(getString(R.string.please_check_agreement))
                                } else {
                                    mViewModel.loginWithQQ(this@LoginActivity)
                                    var helper = mPhoneNumberAuthHelper!!
                                    helper.quitLoginPage()
                                    mViewBinding.scBg.visibility = View.VISIBLE
                                }
                            }
                            // Shows the form, closes the page, then reuses mAccountLoginTv's click
                            // handler to open the account dialog.
                            val accountLoginTv = view.findViewById<View>(R.id.accountLoginTv1)
                            accountLoginTv.setOnClickListener {
                                mViewBinding.scBg.visibility = View.VISIBLE
                                var helper = mPhoneNumberAuthHelper!!
                                helper.quitLoginPage()
                                mViewBinding.mAccountLoginTv.performClick()
                            }
                        }
                    }
                ).build()
        )

        // API 26 (Build.VERSION_CODES.O) gets 3 and every other level gets 7 as the screen
        // orientation setting.
        val um_login_screen_orientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) 3 else 7
        // Several setters are called more than once with different values (number and button
        // offsets, privacy colours, alert button text size); all of them reach the builder in call
        // order.
        mPhoneNumberAuthHelper?.setAuthUIConfig(
            UMAuthUIConfig.Builder()
                .setAppPrivacyOne(
                    "《用户协议》",
                    "http://poetry-app.example/userAgreement" + H5Activity.AGREEMENT_SUFFIX
                )
                .setAppPrivacyTwo(
                    "《隐私政策》",
                    "http://poetry-app.example/privacyPolicy" + H5Activity.AGREEMENT_SUFFIX
                )
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setNavHidden(false) // true表示隐藏导航栏,false或不设置表示显示导航栏
                .setNavReturnImgDrawable(resources.getDrawable(R.mipmap.learn_back, null)) // 导航返回按钮的图片
                .setNavReturnHidden(true)


                .setNavColor(Color.parseColor("#00ffffff")) // 导航栏背景色
                .setNavText("") // 导航栏文字
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLogoHidden(true) // 隐藏logo,true为隐藏，false显示
                .setLogoOffsetY(30)
                .setLogoWidth(90)
                .setLogoHeight(90) // 设置图片长宽
                .setLogoImgDrawable(resources.getDrawable(R.mipmap.ic_logo, null)) // logo图片drawable
                .setSloganHidden(true)
                .setNumFieldOffsetY(168)
                .setLogBtnMarginLeftAndRight(37) // 登录按钮左右边距
                .setLogBtnOffsetY(225)
                .setLogBtnWidth(280)
                .setLogBtnHeight(38) // 按钮大小
                .setLogBtnTextSizeDp(1)           // 登录按钮文字大小

                .setLogBtnText("一")
                .setLogBtnTextColor(
                    resources.getColor(
                        R.color.white,
                        null
                    )
                ) // 设置登录按钮文字色
                .setLogBtnBackgroundPath("login_btn_bg")
                .setSwitchAccHidden(true)     //隐藏切换账号按钮

                .setLogBtnToastHidden(true) // 隐藏checkBox未选中时的toast

                .setStatusBarColor(Color.TRANSPARENT)

                .setLightColor(true)

                .setWebNavTextSizeDp(20)               //授权页H5页面标题栏文字的大小

                .setAuthPageActIn(
                    "in_activity",
                    "out_activity"
                )  //授权页入场动画


                .setAuthPageActOut(
                    "in_activity",
                    "out_activity"
                )  //授权页退场动画


                .setVendorPrivacyPrefix("《")                         //两个参数是自定义协议名称的前缀和后缀

                .setVendorPrivacySuffix("》")

                .setUncheckedImgDrawable(
                    resources.getDrawable(
                        R.drawable.ic_agreement_normal,
                        null
                    )
                )//自定义checkbox的图片

                .setCheckedImgDrawable(
                    resources.getDrawable(
                        R.drawable.ic_agreement_checked, null
                    )
                )


                .setAppPrivacyColor(
                    resources.getColor(
                        R.color.c_333333,
                        null
                    ), Color.parseColor("#428BA6")
                )

                //协议设置

                .setPrivacyTextSizeDp(12)              //授权页运营商协议文字大小
                .setPrivacyOffsetY(384) //授权页运营商协议的纵向位移

                .setPrivacyOffsetX(4)                   //授权页运营商协议距离左边的位移

                .setProtocolGravity(Gravity.START)                  //授权页运营商协议对齐方式

                .setPrivacyAlertIsNeedShow(true)        //未勾选协议时弹出协议弹窗

                .setPrivacyAlertIsNeedAutoLogin(true)   //协议弹窗同意后是否自动登录

                .setPrivacyAlertWidth(275)             //协议弹窗宽度(font_D)

                .setPrivacyAlertCloseImagDrawable(
                    getDrawable(R.mipmap.pop_close)
                )
                .setPrivacyAlertHeight(198)            //协议弹窗高度(font_D)

                .setPrivacyAlertContentColor(Color.parseColor("#428BA6"))         //协议弹窗文字协议颜色

                .setPrivacyAlertContentBaseColor(//协议弹窗文字基础文字颜色
                    resources.getColor(
                        R.color.c_333333,
                        null
                    )
                )

                .setPrivacyAlertContentTextSize(13)               //协议弹窗文字大小

                .setPrivacyAlertContentHorizontalMargin(20)        //协议弹窗内容的横向边距

                .setPrivacyAlertTitleContent("温馨提示")                    //协议弹窗标题

                .setPrivacyAlertTitleTextSize(18)                 //协议弹窗标题文字大小

                .setPrivacyAlertTitleOffsetY(20)                  //协议弹窗标题距离顶部偏移

                .setPrivacyAlertBtnTextSize(16)                  //协议弹窗按钮文字大小

                .setPrivacyAlertContentVerticalMargin(8)          //协议弹窗内容的纵向边距

                .setNumFieldOffsetY(240)
                .setNumberSizeDp(20)
                .setLogBtnOffsetY(300)
                .setLogBtnTextColor(resources.getColor(R.color.white))
                .setLogBtnBackgroundDrawable(getDrawable(R.mipmap.btn_one_login))

                .setPrivacyAlertBtnWidth(235)           //协议弹窗按钮大小(font_D)

                .setPrivacyAlertBtnHeigth(45)           //协议弹窗按钮大小(font_D)
                .setPrivacyMargin(56)
                .setPrivacyAlertBtnBackgroundImgPath("login_btn_bg_yjdl_auth")    //协议弹窗按钮背景

                .setPrivacyAlertBtnTextColor(Color.parseColor("#D05054"))           //协议弹窗按钮文字颜色

                .setPrivacyAlertCornerRadiusArray(intArrayOf(14, 14, 14, 14))    //协议弹窗的圆角配置依次为topLeft,topRight,bottomLeft,bottomRight

                .setPrivacyAlertBtnTextSize(17)           //协议弹窗按钮文字大小

                .setPrivacyAlertAlignment(0)            //协议弹窗内容的对齐方式

                .setScreenOrientation(um_login_screen_orientation)
                .create()
        )

        // An empty payload leaves jsonObject null, and malformed JSON leaves an empty object. The
        // 700003 and 700004 branches dereference it with !!, so they need a non-empty payload.
        mPhoneNumberAuthHelper?.setUIClickListener { code: String?, context: Context?, jsonObj: String? ->
            var jsonObject: JSONObject? = null
            try {
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = JSONObject(jsonObj)
                }
            } catch (e: JSONException) {
                jsonObject = JSONObject()
            }
            // Per the logs, 700000 (default back button) and 700010 and 700011 (back under
            // userControlAuthPageCancel) close the page and the activity; the other listed codes
            // only log or do nothing.
            when (code) {
                "700000" -> {
                    LogUtils.d("点击了授权页默认返回按钮")
                    closePage_yjdl()
                }
                "700001" -> {
                    LogUtils.d("点击了授权页默认切换其他登录方式")
                }
                "700002" -> {
                }
                "700003" -> {
                    //checkbox状态变化
                    LogUtils.e("checkbox状态变为" + jsonObject!!.optBoolean("isChecked"))
                    // Copies the SDK's checkbox state into mAgreementCb, so the WeChat and QQ
                    // checks on the page see the user's choice.
                    if (mPhoneNumberAuthHelper != null) {
                        mViewBinding.mAgreementCb.isChecked =
                            mPhoneNumberAuthHelper!!.queryCheckBoxIsChecked()
                    }
                }
                "700004" -> {
                    //点击协议，url可在这里区分用户跳出哪个协议url：如jsonObject.optString("url")
                    LogUtils.e("点击协议，name: " + jsonObject!!.optString("name") + ", url: " + jsonObject.optString(
                        "url"
                    ))
                }
                "700008" -> {
                    //点击授权页协议二次弹窗"同意并继续"
                    LogUtils.e("授权页协议二次弹窗点击同意并继续")
                }
                "700010" -> {
                    //用户调用userControlAuthPageCancel后，点击授权页左上角返回键返回交由sdk接入方控制
                    LogUtils.e("用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制")
                    closePage_yjdl()
                }
                "700011" -> {
                    //用户调用userControlAuthPageCancel后，使用手机物理返回键返回交由sdk接入方控制
                    LogUtils.e("用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制")
                    closePage_yjdl()
                }
            }
        }

        // Runs last, after the layout, UI config and click listener are registered, and passes
        // 6000 on as the timeout.
        getLoginToken(6000)
    }

    //发起取号
    fun getLoginToken(timeout: Int) {
        // State is set to 1 before the SDK call so that any result callback passes
        // loadResult_yjdl's guard. The !! needs oneKeyLogin or sdkInit to have set the helper.
        LogUtils.i("login load yjdl " + loadState_yjdl)
        loadState_yjdl = 1
        showLoad_yjdl("")
        mPhoneNumberAuthHelper!!.getLoginToken(this@LoginActivity, timeout)
    }


    /**
     * Returns the same checkbox state that the login buttons check.
     */
    fun isAgree():Boolean{
        return mViewBinding.mAgreementCb.isChecked
    }
}
