/*
 * Application that does process-wide setup and holds app-wide state: the injected IO scope, the
 * launch task queue, the SDK handles and the agreement flag. onCreate does only the setup allowed
 * before agreement and queues the tasks. initAfterAgreement is reached from the stored agreement
 * flag or from mAgreement turning true; exactly once, it finishes analytics and device-info setup
 * and starts the tasks. HotLaunchWatcher counts started activities to detect returns from the
 * background and may then open the hot-launch ad screen.
 */
package com.misatix.gushici.qgs.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.kongzue.dialogx.DialogX
import com.misatix.gushici.qgs.bean.AdConfig
import com.misatix.gushici.qgs.bean.task.AttributionTask
import com.misatix.gushici.qgs.bean.task.BgmCacheTask
import com.misatix.gushici.qgs.bean.task.CacheAuthorTask
import com.misatix.gushici.qgs.bean.task.CacheClassifyDetailTask
import com.misatix.gushici.qgs.bean.task.CallCarrierListApiTask
import com.misatix.gushici.qgs.bean.task.CallFavoriteTypeListApiTask
import com.misatix.gushici.qgs.bean.task.CallGoodsListApiTask
import com.misatix.gushici.qgs.bean.task.CallPoemTypeListApiTask
import com.misatix.gushici.qgs.bean.task.LearnPlanBookCacheTask
import com.misatix.gushici.qgs.bean.task.PinyinFontCacheTask
import com.misatix.gushici.qgs.bean.task.RandomAudioIndexTask
import com.misatix.gushici.qgs.bean.task.SoftUpdateTask
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.oaid.DeviceInfoCollect
import com.misatix.gushici.qgs.utils.ChannelUtil
import com.misatix.gushici.qgs.view.activity.AgreementMainActivity
import com.misatix.gushici.qgs.view.activity.HotLaunchAdActivity
import com.misatix.gushici.qgs.view.activity.SplashActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.converter.GsonConverter

@HiltAndroidApp
class App : Hilt_App() {

    companion object {
        /**
         * Assigned first thing in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mAppContext: App
            private set

        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val QQ_APP_ID = "YOUR_QQ_APP_ID"

        /**
         * Runs when App's class is initialized, so the defaults are in place before any activity
         * inflates a SmartRefreshLayout.
         */
        init {
            // the pull-to-refresh header and load-more footer of every SmartRefreshLayout (no layout names its own)
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    @Inject
    @AppIoScope
    lateinit var mAppCoroutineScope: CoroutineScope

    /**
     * Lazy because the scope is injected only in super.onCreate(); registerLaunchTasks first
     * touches it, after injection.
     */
    val mAppLaunchTask by lazy { AppLaunchTask(mAppCoroutineScope) }

    /** Set before leaving the app for a moment (camera, photo picker, sign-in): no ad on return. */
    var skipHotLaunchAd = false

    var wxApi: IWXAPI? = null

    val mTencent: Tencent by lazy { Tencent.createInstance(QQ_APP_ID, this) }

    /** Posted true when the user accepts the user agreement. */
    val mAgreement = MutableLiveData<Boolean>()

    /**
     * Keeps initAfterAgreement to one run, since both the stored flag and mAgreement can reach it.
     */
    private var mInitedAfterAgreement = false

    override fun onCreate() {
        super.onCreate()
        mAppContext = this
        // MMKV and Utils are initialized before anything below reads MMKV or SPUtils.
        MMKV.initialize(this)
        Utils.init(this)
        initRxHttp()
        DialogX.init(this)
        UMConfigure.preInit(this, UMENG_APP_KEY, ChannelUtil.instance.channel())
        DeviceInfoCollect.preInit(this)
        // The queued tasks wait until startTask in initAfterAgreement; any task added after that
        // runs at once.
        registerLaunchTasks()
        registerActivityLifecycleCallbacks(HotLaunchWatcher())

        if (SPUtils.getInstance().getBoolean("KEY_AGREEMENT", false)) {
            initAfterAgreement()
        }
        // Observed for the app's whole lifetime. If init already ran from the stored flag, a true
        // here only sends message 115, because initAfterAgreement returns early.
        mAgreement.observeForever { agreed ->
            if (agreed == true) {
                initAfterAgreement()
                UiMessageUtils.getInstance().send(115)
            }
        }
    }

    // RxHttp stand-in: the one line that sets up its client and converter.
    private fun initRxHttp() {
        RxHttpPlugins.init(OkHttpClient.Builder().build()).setConverter(GsonConverter.create(Gson()))
    }

    private fun registerLaunchTasks() {
        listOf(
            AttributionTask(mAppCoroutineScope),
            BgmCacheTask(mAppCoroutineScope),
            CacheAuthorTask(),
            CacheClassifyDetailTask(),
            CallCarrierListApiTask(),
            CallFavoriteTypeListApiTask(),
            CallGoodsListApiTask(),
            CallPoemTypeListApiTask(),
            LearnPlanBookCacheTask(),
            PinyinFontCacheTask(),
            RandomAudioIndexTask(),
            SoftUpdateTask(),
        ).forEach { mAppLaunchTask.addTask(it) }
    }

    /** What may only start once the user has accepted the agreement. */
    private fun initAfterAgreement() {
        if (mInitedAfterAgreement) return
        mInitedAfterAgreement = true
        UMConfigure.init(this, UMENG_APP_KEY, ChannelUtil.instance.channel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        DeviceInfoCollect.init()
        mAppLaunchTask.startTask()
    }

    /** Shows [HotLaunchAdActivity] when the app comes back to the foreground. */
    private inner class HotLaunchWatcher : Application.ActivityLifecycleCallbacks {
        /**
         * Counts activities that are started and not yet stopped. Moving between two activities
         * goes 1→2→1, so only leaving the app reaches 0.
         */
        private var mStartedCount = 0
        /**
         * Stays 0 until the app first goes to the background, so the cold start never counts as a
         * return.
         */
        private var mBackgroundTime = 0L

        override fun onActivityStarted(activity: Activity) {
            mStartedCount++
            if (mStartedCount == 1 && mBackgroundTime > 0) {
                onForeground(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            mStartedCount--
            if (mStartedCount == 0) {
                mBackgroundTime = System.currentTimeMillis()
                DeviceInfoCollect.onAppBackground()
            }
        }

        private fun onForeground(activity: Activity) {
            // The flag covers exactly one return and is cleared here.
            if (skipHotLaunchAd) {
                skipHotLaunchAd = false
                return
            }
            // No ad is shown over the splash, agreement or ad screens themselves.
            if (activity is SplashActivity || activity is AgreementMainActivity || activity is HotLaunchAdActivity) {
                return
            }
            // Without a stored config, AdConfig.def() is used; a null result means no ad.
            val adConfig = MMKV.defaultMMKV()
                .decodeParcelable("KEY_AD_CONFIG", AdConfig::class.java, AdConfig.def()) ?: return
            // hotLaunchInterval is compared with milliseconds spent in the background. Leaving at
            // 10000 and returning at 12000 with an interval of 5000 gives 2000 < 5000, so no ad.
            if (System.currentTimeMillis() - mBackgroundTime < adConfig.hotLaunchInterval) return
            if (!adConfig.showAd(AdConfig.AD_INDEX_HOT_LAUNCH)) return
            activity.startActivity(Intent(activity, HotLaunchAdActivity::class.java))
        }

        /**
         * These callbacks play no part in counting.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
