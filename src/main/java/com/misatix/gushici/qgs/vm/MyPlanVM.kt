/*
 * Holds the learning plan for a plan screen: the user's own plan, or another user's plan when
 * otherUserInfo is set. loadMyLearnPlan fetches the plan through CoreRepository and posts it to
 * currentLearnPlan. It also reports loading, toast and network-error states through LiveData
 * inherited from BaseViewModel. adjustPlan sends a new daily count and reloads the plan on
 * success. A LearnPlanRefreshEvent or a network reconnect with no plan yet also triggers a reload,
 * and release must run to undo the EventBus registration made in init.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.req.AdjustPoemCountReq
import com.misatix.gushici.qgs.bean.req.OtherLearnPlanReq
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.event.LearnPlanRefreshEvent
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class MyPlanVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    //其他用户信息，为空时表示查看自己的计划
    var otherUserInfo: ProtectListResp.Row? = null


    //当前学习计划
    private val _currentLearnPlan = MutableLiveData<LearnPlanResp>()
    val currentLearnPlan: LiveData<LearnPlanResp> = _currentLearnPlan

    //当前计划的诗词数量
    val targetCount: Int
        get() = currentLearnPlan.value?.poetryCount ?: 0


    /**
     * 加载我的学习计划
     */
    fun loadMyLearnPlan() = viewModelScope.launch {
        _isLoading.postValue(true to "")

        // An id of 0 is sent when otherUserInfo is null, that is, when loading the user's own
        // plan.
        val req = OtherLearnPlanReq(
            otherUserInfo?.id ?: 0
        )

        // Every callback branch clears the loading flag, so the spinner stops on success, logic
        // errors and network errors alike.
        mCoreRepository.learnPlan(isOtherUserMode, req.encrypt(), object :
            RepositoryDataCallback<LearnPlanResp> {
            override fun success(data: LearnPlanResp) {
                _currentLearnPlan.postValue(data)
                _isLoading.postValue(false to "")
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _toastMsg.postValue(false to logicException.errorMsg)
                _isLoading.postValue(false to "")
            }

            override fun onNetworkError(exception: IOException) {
                _networkError.postValue(exception)
                _toastMsg.postValue(false to App.mAppContext.getString(R.string.network_error))
                _isLoading.postValue(false to "")
            }
        })
    }

    //是否为其他用户模式
    val isOtherUserMode:Boolean
        get () = otherUserInfo != null


    /**
     * 调整学习计划
     */
    fun adjustPlan(countEveryDay: Int) = viewModelScope.launch {
        _isLoading.postValue(true to "")
        val req = AdjustPoemCountReq(
            countEveryDay,
            otherUserInfo?.id ?: 0
        )

        // The endpoint follows the mode: with otherUserInfo set, the child-plan endpoint is used,
        // otherwise the user's own.
        val base = if (isOtherUserMode){
            "/api/study/editChildPlanEverydayStudyCount"
        }else{
            "/api/study/editMyPlanEverydayStudyCount"
        }

        val result = RxHttp.postForm(base)
            .add("code", req.encrypt())
            .toAwait<JustSuccess>().tryAwait()

        // A null result or any status other than 1 counts as failure and shows the generic
        // network_error text. On success the loading flag stays true until the reload clears it.
        if (result != null && result.status == 1) {
            //调整成功，重新加载一次
            loadMyLearnPlan()
        } else {
            _isLoading.postValue(false to "")
            _toastMsg.postValue(false to App.mAppContext.getString(R.string.network_error))
        }

    }


    override fun onNetworkConnected() {
        // The value is set only by postValue, so a load already in flight may not show here yet
        // and could be started twice.
        if (_currentLearnPlan.value == null) {
            loadMyLearnPlan()
        }
    }

    init {
        // Registration stays active until release unregisters it, and the subscriber method below
        // depends on it.
        EventBus.getDefault().register(this)
    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新数据
     */
    @Subscribe
    fun onLearnPlanRefreshEvent(event: LearnPlanRefreshEvent) {
        loadMyLearnPlan()
    }

}
