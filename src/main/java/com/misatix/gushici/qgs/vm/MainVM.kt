/*
 * Caches the signed-in user's learning plan and fetches it in the background whenever it is still
 * missing. The fetch runs in viewModelScope, first checking that MMKV has a root directory and
 * that a login record is stored. Status queries, network reconnection and login events each start
 * the fetch only while the cached plan is null. EventBus events can also replace the plan
 * directly. Registration happens in init, so release must be called to unregister. The class also
 * reads stored appreciation limits and ad config, and posts bindable user lists through LiveData.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheMemoryUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AdConfig
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.HomeAppreciationLimit
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.resp.AudioIndexResp
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.event.LearnPlanRefreshEvent
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.repository.UserRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class MainVM @Inject constructor(): BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    @AppIoScope
    @Inject
    lateinit var mAppCoroutineScope: CoroutineScope

    @Inject
    lateinit var mUseRepository: UserRepository

    @Inject
    lateinit var mCommonRepository: CommonRepository


    /**
     * Null means not loaded yet. It is filled by a successful fetch or by a LearnPlanRefreshEvent.
     */
    var mySelfLearnPlan:LearnPlanResp ?= null

    var mHomeAppreciation:AudioIndexResp.Appreciate ?= null

    init {
        EventBus.getDefault().register(this)
    }

    companion object{

        const val TAG = "MainVM"
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadMySelfLearnPlanInBackground(): Job {
        return viewModelScope.launch(){
            // Returns without fetching when MMKV reports no root directory, before any stored
            // value is read.
            if(TextUtils.isEmpty(MMKV.getRootDir())){
                return@launch
            }
            val loginInfo: LoginInfo? = MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java)
            if(null == loginInfo){
                return@launch
            }
            // 获取登录信息，没登录不请求
            RxHttp.postForm("/api/study/getMyStudyPlan")
                .add("code", BaseParams().encrypt())
                .toAwait(BaseRxHttp.wrapResponseParse<LearnPlanResp>(typeOf<LearnPlanResp>().javaType))
                .tryAwait()
                ?.let {
                    // If the request fails, tryAwait yields null, so the field stays null and the
                    // next status query or login retries the fetch.
                    mySelfLearnPlan = it
                }
        }
    }


    // 当前用户学习计划状态：1 已有学习内容，2 没有学习内容，3 计划尚未加载（会在后台重新请求）
    fun getCurrentPlanStatus(): Int{
        var planStatus: Int
        // The local copy lets the null checks below act on one value even if the property changes
        // meanwhile.
        val mySelfLearnPlan = mySelfLearnPlan
        if(mySelfLearnPlan == null ){
            // The fetch is asynchronous, so this call still returns 3. Only a later call sees the
            // loaded plan.
            loadMySelfLearnPlanInBackground()
            planStatus = 3
        }else if(!(mySelfLearnPlan?.study?.isNullOrEmpty() ?: true) ){//已有学习内容
            planStatus = 1
        }else{ //没有学习内容
            planStatus = 2
        }
        return planStatus
    }

    override fun onNetworkConnected() {
        if(mySelfLearnPlan == null ){
            loadMySelfLearnPlanInBackground()
        }
    }

    @Subscribe
    fun onLearnPlanRefreshEvent(event: LearnPlanRefreshEvent){
        mySelfLearnPlan = event.learnPlanResp
    }

    @Subscribe
    fun onUserLogin(event: LoginInfo){
        if(mySelfLearnPlan == null ){
            loadMySelfLearnPlanInBackground()
        }
        CacheMemoryUtils.getInstance().get<Any>("KEY_PLAY_LIST")
        // Drops the cached play list so that it is rebuilt after the new login.
        CacheMemoryUtils.getInstance().remove("KEY_PLAY_LIST")
    }


    override fun release() {
        super.release()
        // Pairs with the registration in init. Without it the bus keeps a reference to this view
        // model.
        EventBus.getDefault().unregister(this)
    }

    fun closeRecommendAppreciationByUser(){
        // Falls back to a new HomeAppreciationLimit when nothing is stored under the key.
        val closeByUser = MMKV.defaultMMKV().decodeParcelable(
            "KEY_HOME_APPRECIATION_LIMIT",
            HomeAppreciationLimit::class.java,
            HomeAppreciationLimit()
        )
        closeByUser?.apply {
            this.closeByUser()
        }
        mHomeAppreciation = null
    }

    fun insertAdCheck(){
        // Falls back to AdConfig.def() when no config is stored.
        val adConfig: AdConfig? = MMKV.defaultMMKV().decodeParcelable("KEY_AD_CONFIG", AdConfig::class.java, AdConfig.def())
        adConfig!!.run {
            this.showAd(4)
        }
    }


    private val _canBindUserData = MutableLiveData<CanBindModeUserBean>()
    val canBindUserData : LiveData<CanBindModeUserBean> = _canBindUserData
    /**
     * Only the success callback is overridden. postValue is used because the callback may run off
     * the main thread.
     */
    fun getCanBindUserList(): Job  = viewModelScope.launch{
        mUseRepository.getCanBindMobileUserList(code = BaseParams().encrypt(),
            object :RepositoryDataCallback<CanBindModeUserBean>{
                override fun success(data: CanBindModeUserBean) {
                    _canBindUserData.postValue(data)
                }
            }
        )

    }





}
