/*
 * Prepares app state while the splash screen shows. loadCommonList fetches client config through
 * CommonRepository and hands it to AppConfigManager, then calls addSuccessApiCount, which posts
 * onConfigReady for the screen to observe. loadDeviceUser stores device-user data in
 * AppConfigManager, and loadActivateGoods caches the first goods row in MMKV. initConfig runs
 * local setup: crash and log folders, install time, appreciation limits and stored contact keys.
 * loadCommonList and loadActivateGoods return early when the agreement flag is unset, so
 * loadCommonList then posts nothing.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AppreciationLimit
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.VipDetainConfig
import com.misatix.gushici.qgs.bean.req.GoodsListReq
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.bean.task.BgmCacheTask
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.PayRepository
import com.misatix.gushici.qgs.repository.UserRepository
import com.misatix.gushici.qgs.usercase.InteractiveAudioManager
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Desc: 欢迎页面 VM
 */
class SplashVM @Inject constructor() : BaseViewModel() {

    companion object{
        /**
         * Number of successful config calls needed before onConfigReady is posted; with 1, the
         * first commonList success is enough.
         */
        private const val SUCCESS_COUNT = 1
    }

    /**
     * Counts successful config calls and is never reset here, so each later success posts
     * onConfigReady again.
     */
    private var successApiCount = 0

    @Inject
    lateinit var mCommonRepository: CommonRepository

    @Inject
    lateinit var mPayRepository: PayRepository

    @Inject
    lateinit var mUserRepository: UserRepository

    @AppIoScope
    @Inject
    lateinit var mAppIoCoroutineScope: CoroutineScope

    private val _onConfigReady = MutableLiveData<Boolean>()
    val onConfigReady: LiveData<Boolean>
        get() = _onConfigReady

    fun loadCommonList() = viewModelScope.launch {
        // With no stored agreement flag (default false), no request is made and readiness is not
        // signalled.
        if(!SPUtils.getInstance().getBoolean("KEY_AGREEMENT", false)){
            return@launch
        }
        mCommonRepository.commonList(BaseParams().encrypt(), object : RepositoryDataCallback<JsonObject> {
            override fun success(data: JsonObject) {
                AppConfigManager.handleClientConfig(data)
                addSuccessApiCount()
            }

            // Network failures go to the shared error LiveData and logic errors to a toast pair;
            // neither counts toward readiness.
            override fun onNetworkError(exception: IOException) {
                _networkError.postValue(exception)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _toastMsg.postValue(Pair(false, logicException.errorMsg))
            }
        })
    }

    fun loadDeviceUser() {
        viewModelScope.launch {
            mCommonRepository.getDeviceUserList(BaseParams().encrypt(), object : RepositoryDataCallback<DeviceUserListResp> {
                override fun success(data: DeviceUserListResp) {
                    // Only success is handled here; a success replaces the device user held by
                    // AppConfigManager.
                    AppConfigManager.deviceUser = data
                }
            })
        }
    }

    fun loadActivateGoods() {
        if(!SPUtils.getInstance().getBoolean("KEY_AGREEMENT", false)){
            return
        }
        // A missing detain config ends the call, and a detainGoods of -1 also means there are no
        // goods to fetch.
        val config = MMKV.defaultMMKV().decodeParcelable(
            "KEY_VIP_DETAIN_CONFIG", VipDetainConfig::class.java,null)?:return
        val detainGoods = config.getDetainGoods()
        if(detainGoods==-1){
            return
        }
        viewModelScope.launch {
            mPayRepository.goodsList(GoodsListReq(1,detainGoods).encrypt(), object : RepositoryDataCallback<GoodsResp> {
                override fun success(data: GoodsResp) {
                    // Only the first returned row is cached; an empty rows list leaves any earlier
                    // cached entry in place.
                    val goodsInfo = data.rows.firstOrNull()
                    goodsInfo?.let {
                        MMKV.defaultMMKV().encode("KEY_ACTIVITY_GOODS_INFO", it)
                    }
                }
            })
        }
    }

    /**
     * Runs local startup setup; the BGM prefill gets the app IO scope rather than viewModelScope.
     */
    fun initConfig(){
        InteractiveAudioManager.instance().randomFromStartApp()
        initCrashHelper()
        BgmCacheTask(mAppIoCoroutineScope).preFillBgmData()
        initAppInstallTime()
        initAppreciation()
        resetContactInfo()
    }

    /**
     * Drops the three stored contact entries on each call.
     */
    private fun resetContactInfo(){
        MMKV.defaultMMKV().remove("KEY_CONTACT_QQ")
        MMKV.defaultMMKV().remove("KEY_CONTACT_EMAIL")
        MMKV.defaultMMKV().remove("KEY_CONTACT_WECHAT")
    }

    private fun initAppreciation(){
        // Falls back to AppreciationLimit.default() when nothing is stored, then calls
        // resetDataWhenTimeout on whichever object results.
        val config = MMKV.defaultMMKV().decodeParcelable("KEY_APPRECIATION_VIP_LIMIT", AppreciationLimit::class.java)
        (config ?: AppreciationLimit.default()).resetDataWhenTimeout()
    }

    private fun initAppInstallTime(){
        val time = MMKV.defaultMMKV().decodeLong("KEY_APP_INSTALL_TIME", 0)
        // 0 doubles as the not-yet-set marker, so the first launch's time is written once and kept
        // afterwards.
        if(time==0L){
            MMKV.defaultMMKV().encode("KEY_APP_INSTALL_TIME", System.currentTimeMillis())
        }
    }

    private fun initCrashHelper() {
        // Crash logs and runtime logs go to CrashLog and RuntimeLog folders under the app's
        // external files directory.
        CrashUtils.init("${Utils.getApp().getExternalFilesDir(null)}/CrashLog")
        LogUtils.getConfig().setDir(File(Utils.getApp().getExternalFilesDir(null),"RuntimeLog"))
    }

    /**
     * postValue lets this run from a callback thread. For example, the count goes from 0 to 1, and
     * 1 >= SUCCESS_COUNT, so true is posted.
     */
    internal fun addSuccessApiCount(){
        successApiCount++
        if(successApiCount >= SUCCESS_COUNT){
            _onConfigReady.postValue(true)
        }
    }

    fun uploadCrashLog(): Job {
        return mAppIoCoroutineScope.launch {

        }
    }
}
