/*
 * A view model that loads pages of poems from the current plan into an observable list and
 * publishes how many of them are studied. When otherUserInfo is set, it works in protect mode and
 * requests that user's plan instead of the user's own. Each load posts a loading flag and sends
 * the encrypted request through the repository. On success it advances the page, clears the list
 * if this is a refresh, appends the rows and recomputes progress. A sticky LearnReviewFinishEvent
 * triggers a refresh, and so does a network connection when nothing has been loaded yet.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.req.PlanPoemListReq
import com.misatix.gushici.qgs.bean.resp.MyPlanPoemListResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.event.LearnReviewFinishEvent
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class ReadyLearnVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * 别人的保护列表 保护模式下可用
     */
    var otherUserInfo: ProtectListResp.Row? = null

    @JvmField
    var req = PlanPoemListReq(1, 20)

    /**
     * 当前计划内的诗词列表
     */
    val planPoemList = ObservableArrayList<MyPlanPoemListResp.Row>()

    private val _studyCount: MutableLiveData<Pair<Int, Int>> =
        MutableLiveData<Pair<Int, Int>>()

    val studyCount: LiveData<Pair<Int, Int>>
        get() = _studyCount

    /**
     * 获取当前计划中的所有诗词列表 (保护模式下可用)
     */
    fun getAllPoemFromCurrentPlan(isRefresh: Boolean) = viewModelScope.launch {
        //重置加载参数
        if (isRefresh) {
            req.page = 1
        }

        // Zero is sent when no other user is chosen, which is outside protect mode.
        req.otherUserId = otherUserInfo?.id ?: 0

        _isLoading.postValue(Pair(true, ""))
        mCoreRepository.getAllPoemFromCurrentPlan(isProtectMode(),
            req.encrypt(),
            object : Callback<MyPlanPoemListResp>(this@ReadyLearnVM) {
                override fun success(data: MyPlanPoemListResp) {
                    // The page advances only on success, so a failed request retries the same
                    // page; after page 1 loads, the next call asks for page 2.
                    req.page += 1

                    //refresh需要清空数据
                    if (isRefresh && planPoemList.isNotEmpty()) {
                        planPoemList.clear()
                    }
                    planPoemList.addAll(data.rows)
                    _emptyData.postValue(planPoemList.isEmpty())
                    _isLoading.postValue(Pair(false, ""))

                    //进度刷新
                    refreshProgress()
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    super.onLogicError(logicException)
                    showToastMsg(logicException.errorMsg)
                }

                override fun onNetworkError(exception: IOException) {
                    super.onNetworkError(exception)
                    showToastMsg(App.mAppContext.getString(R.string.network_error))
                }
            })
    }

    //刷新数据进度
    fun refreshProgress() {
        // Progress counts rows whose study is 1; if 3 of 20 rows are studied, (3, 20) is posted.
        val learnPoems = planPoemList.filter { it.study == 1 }
        val learnPoemCount = learnPoems.size
        _studyCount.postValue(Pair(learnPoemCount, planPoemList.size))
    }

    private var isLearnFinish = false

    //刷新数据（学习和复习完成后都会执行这个方法）
    @Subscribe(sticky = true)
    fun onLearnFinished(event: LearnReviewFinishEvent) {
        // Once set, the flag never resets, so isLearnFinish keeps returning true even if the
        // reloaded list still has unstudied rows.
        isLearnFinish = true
        getAllPoemFromCurrentPlan(true)
    }

    override fun onNetworkConnected() {
        //页面打开的时候有网络，加载数据
        if (planPoemList.isEmpty() && req.page == 1) {
            getAllPoemFromCurrentPlan(true)
        }
    }

    fun isLearnFinish(): Boolean {
        if (isLearnFinish)
            return true

        // all returns true on an empty list, so a plan with no poems counts as finished.
        return planPoemList.all { it.study == 1 }
    }

    fun isProtectMode() = otherUserInfo != null
}
