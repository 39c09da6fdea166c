/*
 * Splash screen that waits for a persisted privacy-agreement flag, starts device, WeChat, config
 * and user loading, and then sends the user to the login or main screen. Until the SPUtils flag is
 * set, it registers as a UiMessageUtils listener and shows a non-cancelable agreement dialog, and
 * the startup work runs later from handleMessage. Once SplashVM's onConfigReady fires, the stored
 * ad config decides the flag passed to the go-main closure. goNext then derives a delay from the
 * activation-report state and AppConfigManager settings, posting realGoMain on mHandler when the
 * delay is positive.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AdConfig
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.LoginStrategy
import com.misatix.gushici.qgs.databinding.ActivitySplashBinding
import com.misatix.gushici.qgs.databinding.DialogAgreementBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.oaid.DeviceInfoCollect
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.misatix.gushici.qgs.view.widget.NoBottomLineClickSpan
import com.misatix.gushici.qgs.vm.SplashVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashVM>(), UiMessageUtils.UiMessageCallback,
    CustomAdapt {


    /**
     * Both view models are activity-scoped; viewModel() returns this same SplashVM, so
     * initWhenAgreed and realGoMain's loadActivateGoods act on one instance.
     */
    private val mViewModel: SplashVM by viewModels()
    private val mUserViewModel: UserVM by viewModels()
    /**
     * Set to wall-clock milliseconds when startup begins; the wait-time methods declare their own
     * local startTime, which shadows this field.
     */
    private var startTime = 0L
    private lateinit var mViewBinding: ActivitySplashBinding
    /**
     * Bound to the looper of the constructing thread; the !! throws if that thread has none.
     */
    internal val mHandler = Handler(Looper.myLooper()!!)
    /**
     * Kept as a named Runnable so it can be removed by identity; goNext removes it first so a
     * queued copy cannot trigger a second navigation.
     */
    private val goMainRunnable = Runnable {
        goNext()
    }

    override fun contentView(): View {
        // The lateinit binding is assigned here, and finish() reads it, so finish must not run
        // before contentView.
        mViewBinding = ActivitySplashBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): SplashVM {
        return mViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing key reads as false, so a fresh install takes the dialog path.
        if (SPUtils.getInstance().getBoolean("KEY_AGREEMENT", false)) {
            initWhenAgreed()
        } else {
            // The listener is added only on this path; handleMessage then starts the deferred
            // work.
            UiMessageUtils.getInstance().addListener(this)
            showAgreementDialog()
        }
    }

    /**
     * Starts device collection, records the start time, creates the WeChat API, then fires the
     * view model loads; initObserver reacts when onConfigReady emits.
     */
    private fun initWhenAgreed() {
        DeviceInfoCollect.launch()
        startTime = System.currentTimeMillis()
        initWeChat()
        mViewModel.initConfig()
        mViewModel.loadDeviceUser()
        mViewModel.loadCommonList()
        mUserViewModel.getUserDetailByServer()
        mViewModel.uploadCrashLog()
    }

    private fun showAgreementDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_agreement) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bi = DialogAgreementBinding.bind(v)
                val spanText = SpannableStringBuilder()
                spanText.append(getString(R.string.agreement_desc))
                val clickSpan: ClickableSpan = NoBottomLineClickSpan {
                    Intent(this@SplashActivity, H5Activity::class.java).apply {
                        putExtra(
                            "URL",
                            "http://poems.example/userAgreement${H5Activity.AGREEMENT_SUFFIX}"
                        )
                        startActivity(this)
                    }
                }
                val clickSpan2: ClickableSpan = NoBottomLineClickSpan {
                    Intent(this@SplashActivity, H5Activity::class.java).apply {
                        putExtra(
                            "URL",
                            "http://poems.example/privacyPolicy${H5Activity.AGREEMENT_SUFFIX}"
                        )
                        startActivity(this)
                    }
                }
                // These are character indices into R.string.agreement_desc with an exclusive end,
                // so each range covers four characters; editing that string means moving them, and
                // indices past its length make setSpan throw.
                spanText.setSpan(clickSpan, 65, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText.setSpan(clickSpan2, 72, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Each range gets its own span instance because attaching one span object a second
                // time moves it instead of adding a copy.
                val colorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(this@SplashActivity, R.color.c_86b5c6))
                val colorSpan2 =
                    ForegroundColorSpan(ContextCompat.getColor(this@SplashActivity, R.color.c_86b5c6))

                spanText.setSpan(colorSpan, 65, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText.setSpan(colorSpan2, 72, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A transparent highlight hides the tap background LinkMovementMethod draws on
                // clicked spans; the movement method is what makes the ClickableSpans respond to
                // taps.
                bi.mAgreementTv.highlightColor = resources.getColor(android.R.color.transparent)
                bi.mAgreementTv.text = spanText
                bi.mAgreementTv.movementMethod = LinkMovementMethod.getInstance()


                // Browsing leaves the agreement flag unset, opens AgreementMainActivity and
                // finishes the splash.
                bi.mJustBrowserTv.singleClick {
                    dialog.dismiss()
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            AgreementMainActivity::class.java
                        )
                    )
                    finish()
                }
                // Persists the flag and posts true to App's mAgreement LiveData; initWhenAgreed is
                // not called here, and in this class it runs from handleMessage.
                bi.mAgreeTv.singleClick {
                    SPUtils.getInstance().put("KEY_AGREEMENT", true)
                    App.mAppContext.mAgreement.postValue(true)
                    dialog.dismiss()
                }
                // Declining hands the click to a closure object built with this dialog.
                bi.mNoTv.singleClick {
                    SplashActivityShowAgreementDialogOnBindClosure1x3(dialog).invoke(it)
                }
            }
        }).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    private fun showSplashAd() {

        Log.i("xxxxxxxxxxx", "showSplashAd")
        val currentTimeMillis = System.currentTimeMillis()

        val goMainLogicHandler = SplashActivityShowSplashAdGoMainLogicBlockClosure(currentTimeMillis, this)
        // AdConfig.def() is the fallback when nothing is stored under the key, so the following !!
        // only matters if decodeParcelable itself returns null.
        val adConfig = MMKV.defaultMMKV().decodeParcelable("KEY_AD_CONFIG", AdConfig::class.java, AdConfig.def())
        // Either branch calls the go-main closure exactly once; showAd(1) alone decides whether it
        // receives true or false.
        if (!adConfig!!.showAd(1)) {
            goMainLogicHandler(false)
            return
        }
        goMainLogicHandler(true)
    }

    private fun initWeChat() {
        // Stored on the App object so other screens share one IWXAPI; the third argument enables
        // signature checking.
        App.mAppContext.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    }

    override fun initObserver() {
        super.initObserver()
        // The report delay starts before the ad decision; showNetworkErrorView starts it too, so
        // it begins whether the config arrives or the network fails.
        mViewModel.onConfigReady.observe(this) {
            DeviceInfoCollect.startReportDelay()
            showSplashAd()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() and needs mViewBinding already set.
        mViewBinding.mAdContainerFl.removeAllViews()
    }

    override fun showNetworkErrorView() {
        super.showNetworkErrorView()
        DeviceInfoCollect.startReportDelay()
    }

    internal fun goNext() {
        // After cancelling any pending goMainRunnable, the agreement flag is checked again. A
        // return of -1 (waiting off) or 0 both navigate at once, and only a positive delay is
        // posted.
        mHandler.removeCallbacks(goMainRunnable)

        // 没有同意协议
        if (!SPUtils.getInstance().getBoolean("KEY_AGREEMENT", false)) {
            startActivity(Intent(this@SplashActivity, AgreementMainActivity::class.java))
            finish()
            return
        }


        // A first open uses the guide settings; later opens use the launch settings.
        if (AppConfigManager.isFirstOpen) {
            val goTime = guideWaitTime()
            if (goTime > 0) {
                mHandler.postDelayed({
                    realGoMain()
                }, goTime)
            } else {
                realGoMain()
            }
        } else {
            val goTime = launchWaitTime()
            if (goTime > 0) {
                mHandler.postDelayed({
                    realGoMain()
                }, goTime)
            } else {
                realGoMain()
            }
        }
    }

    /**
     * Returns -1 when waiting is off; otherwise the milliseconds left until the configured seconds
     * have passed since the state's timestamp, clamped to 0..setTime. Example: sending state,
     * setting 3 s, began 1200 ms ago gives 3000 − 1200 = 1800 ms.
     */
    private fun launchWaitTime(): Long {
        val isOn = AppConfigManager.getActivateWaitTime_isOn_launch()
        if (!isOn) {
            LogUtils.d("启动-激活上报-关闭等待")
            return -1
        }
        return when (DeviceInfoCollect.getActivateState()) {
            2 -> {  // 已完成
                val setTime = 1000L * AppConfigManager.getActivateWaitTime_success_launch()
                // A zero setting returns 0 without looking up the completion time.
                if (setTime == 0L) {
                    LogUtils.d("启动-激活上报已完成-不等待")
                    0
                } else {
                    val finishTime = DeviceInfoCollect.getActivateSuccessTime()
                    var waitTime = 0L
                    // A finishTime of 0 or less leaves waitTime at 0, so no wait follows.
                    if (finishTime > 0) {
                        val now = System.currentTimeMillis()
                        waitTime = setTime - (now - finishTime)
                        LogUtils.d("启动-激活上报已完成，完成时间:$finishTime,当前时间:$now,超时时间:$setTime,剩余时间:$waitTime")
                    } else {
                        LogUtils.d("启动-激活上报已完成-等待:${waitTime}毫秒,不是本次启动激活成功")
                    }
                    if (waitTime <= 0) {
                        0
                    } else {
                        // The raw wait exceeds setTime only when the timestamp is later than now.
                        // For example, with setTime 2000 and a finish 500 ms ahead, 2500 is
                        // clamped to 2000.
                        if (waitTime > setTime) {
                            setTime
                        } else {
                            waitTime
                        }
                    }
                }
            }

            1 -> {  // 已开始、上报中
                val setTime = 1000L * AppConfigManager.getActivateWaitTime_sending_launch()
                val startTime = DeviceInfoCollect.getActivateBeginTime()
                val now = System.currentTimeMillis()
                val waitTime = (setTime - (now - startTime))
                LogUtils.d("启动-激活上报中，开始时间:$startTime,当前时间:$now,超时时间:$setTime,剩余时间:$waitTime")
                if (waitTime <= 0) {
                    0
                } else {
                    if (waitTime > setTime) {
                        setTime
                    } else {
                        waitTime
                    }
                }
            }

            else -> {   // 未开始
                val setTime = 1000L * AppConfigManager.getActivateWaitTime_unBegin_launch()
                val startTime = DeviceInfoCollect.getActivateInitTime()
                val now = System.currentTimeMillis()
                val waitTime = (setTime - (now - startTime))
                LogUtils.d("启动-激活上报未开始，激活时间:$startTime,当前时间:$now,超时时间:$setTime,剩余时间:$waitTime")
                if (waitTime <= 0) {
                    0
                } else {
                    if (waitTime > setTime) {
                        setTime
                    } else {
                        waitTime
                    }
                }
            }
        }
    }

    /**
     * Mirrors launchWaitTime with guide settings, but the completed branch has no zero-setting or
     * finishTime check; a finishTime of 0 makes now − 0 large, so the result is 0.
     */
    private fun guideWaitTime(): Long {
        val isOn = AppConfigManager.getActivateWaitTime_isOn_guide()
        if (!isOn) {
            LogUtils.d("引导-激活上报-关闭等待")
            return -1
        }
        return when (DeviceInfoCollect.getActivateState()) {
            2 -> {  // 已完成
                val setTime = 1000L * AppConfigManager.getActivateWaitTime_success_guide()
                val finishTime = DeviceInfoCollect.getActivateSuccessTime()
                val now = System.currentTimeMillis()
                val waitTime = (setTime - (now - finishTime))
                LogUtils.d("引导-激活上报已完成，完成时间:$finishTime,当前时间:$now,超时时间:$setTime,剩余时间:$waitTime")
                if (waitTime <= 0) {
                    0
                } else {
                    if (waitTime > setTime) {
                        setTime
                    } else {
                        waitTime
                    }
                }
            }

            1 -> {  // 已开始、上报中
                val setTime = 1000L * AppConfigManager.getActivateWaitTime_sending_guide()
                val startTime = DeviceInfoCollect.getActivateBeginTime()
                val now = System.currentTimeMillis()
                val waitTime = (setTime - (now - startTime))
                LogUtils.d("引导-激活上报中，开始时间:$startTime,当前时间:$now,超时时间:$setTime,剩余时间:$waitTime")
                if (waitTime <= 0) {
                    0
                } else {
                    if (waitTime > setTime) {
                        setTime
                    } else {
                        waitTime
                    }
                }
            }

            else -> {   // 未开始
                val setTime = 1000L * AppConfigManager.getActivateWaitTime_unBegin_guide()
                val startTime = DeviceInfoCollect.getActivateInitTime()
                val now = System.currentTimeMillis()
                val waitTime = (setTime - (now - startTime))
                LogUtils.d("引导-激活上报未开始，激活时间:$startTime,当前时间:$now,超时时间:$setTime,剩余时间:$waitTime")
                if (waitTime <= 0) {
                    0
                } else {
                    if (waitTime > setTime) {
                        setTime
                    } else {
                        waitTime
                    }
                }
            }
        }
    }

    /**
     * Every call in this class uses the default, so loadActivateGoods is requested before
     * exeGoMain navigates.
     */
    private fun realGoMain(refreshGood: Boolean = true) {
        // 加载激活商品
        if (refreshGood) {
            viewModel().loadActivateGoods()
        }
        exeGoMain()
    }

    private fun exeGoMain() {
        // LoginInfo is decoded with no default, so null means none is stored; LoginStrategy falls
        // back to LoginStrategy.def().
        val mLoginInfo = MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java)
        val loginStrategy = MMKV.defaultMMKV().decodeParcelable(
            "KEY_LOGIN_STRATEGY",
            LoginStrategy::class.java,
            LoginStrategy.def()
        )

        // The login screen opens only when the strategy is 1 and no login info is stored;
        // otherwise MainActivity opens, and the splash finishes in both cases.
        startActivity(
            if (loginStrategy!!.strategy == 1 && mLoginInfo == null) {
                Intent(this@SplashActivity, LoginActivity::class.java)
            } else {
                Intent(this@SplashActivity, MainActivity::class.java)
            }
        )
        finish()
    }

    /**
     * 是否透明导航栏
     */
    override fun transparentNavBar(): Boolean {
        return true
    }

    override fun statusBarColor() = ContextCompat.getColor(this, R.color.transparent)

    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        // Only id 115 is handled, and other ids are ignored; the listener exists only on the
        // dialog path, so this is where deferred startup begins.
        when (localMessage.id) {
            115 -> {
                initWhenAgreed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the UiMessageUtils instance so it stops holding and calling this
        // activity after destruction.
        UiMessageUtils.getInstance().removeListener(this)
    }

    /**
     * 屏幕适配
     */
    override fun isBaseOnWidth(): Boolean {
        // Returning false makes AutoSize scale by screen height, using the 812 dp design size from
        // getSizeInDp.
        return false
    }

    override fun getSizeInDp(): Float {
        return 812F
    }
}
