/*
 * Keeps the state behind the poetry challenge screens: the challenge overview, the paged lists of
 * both challenge kinds, their chat-style detail feeds, keywords, submission results and rankings.
 * Each public call launches a coroutine in viewModelScope and hands an encrypted request to
 * ChallengeRepository. The response arrives in a callback, often a separate closure class, which
 * writes to the internal MutableLiveData fields that the UI observes through the read-only
 * getters. The accumulating lists (allFhlData, allFhlDetail, allScjlDetail) live here, so they
 * persist between calls and paging depends on the order in which those calls are made.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UiMessageUtils
import com.tencent.mmkv.MMKV
import com.umeng.socialize.bean.SHARE_MEDIA
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseFhlItem
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.DoFhlReq
import com.misatix.gushici.qgs.bean.req.DoScjlReq
import com.misatix.gushici.qgs.bean.req.base.BasePageReq
import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp
import com.misatix.gushici.qgs.bean.resp.ChallengeResp
import com.misatix.gushici.qgs.bean.resp.ScjlKeywordResp
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.ChallengeRepository
import com.misatix.gushici.qgs.view.base.BaseActivity
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository is field-injected after construction, so mChallengeRepository throws
 * UninitializedPropertyAccessException if it is read before injection completes.
 */
open class BaseChallengeVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mChallengeRepository: ChallengeRepository

    // 全部飞花令
    internal val _challengeResp = MutableLiveData<ChallengeResp>()
    /**
     * Each pair keeps the writable MutableLiveData internal so the closure classes in this module
     * can post to it, while observers only see the LiveData.
     */
    val challengeResp: LiveData<ChallengeResp>
        get() = _challengeResp
    /**
     * Filled by the more-fhl callback, which clears it on refresh and appends otherwise.
     */
    val allFhlData = mutableListOf<ChallengeResp.FhlActivity>()

    // 加载更多飞花令(单独的页面分页)
    internal val _moreFhlResp = MutableLiveData<MutableList<ChallengeResp.FhlActivity>>()
    val moreFhlResp: LiveData<MutableList<ChallengeResp.FhlActivity>>
        get() = _moreFhlResp

    // 飞花令详情
    val allFhlDetail = mutableListOf<BaseFhlItem>()
    internal val _fhlDetail = MutableLiveData<ChallengeResp.FhlActivity>()
    val fhlDetail: LiveData<ChallengeResp.FhlActivity>
        get() = _fhlDetail
    /**
     * Receives a copy of allFhlDetail with equal items removed, never the list itself.
     */
    internal val _fhlChatListData = MutableLiveData<MutableList<BaseFhlItem>>()
    val fhlChatListData: LiveData<MutableList<BaseFhlItem>>
        get() = _fhlChatListData

    // 全部诗词接龙
    val allScjlData = mutableListOf<ChallengeResp.ScjlActivity>()

    // 加载更多诗词接龙(单独的页面分页)
    internal val _moreScjlResp = MutableLiveData<MutableList<ChallengeResp.ScjlActivity>>()
    val moreScjlResp: LiveData<MutableList<ChallengeResp.ScjlActivity>>
        get() = _moreScjlResp

    // 诗词接龙详情
    val allScjlDetail = mutableListOf<BaseFhlItem>()
    internal val _scjlDetail = MutableLiveData<ChallengeResp.ScjlActivity>()
    val scjlDetail: LiveData<ChallengeResp.ScjlActivity>
        get() = _scjlDetail

    internal val _scjlChatListData = MutableLiveData<MutableList<BaseFhlItem>>()
    val scjlChatListData: LiveData<MutableList<BaseFhlItem>>
        get() = _scjlChatListData

    internal val _scjlKeywordResp = MutableLiveData<ScjlKeywordResp>()
    val scjlKeywordResp: LiveData<ScjlKeywordResp>
        get() = _scjlKeywordResp
    internal val _scjlResult = MutableLiveData<Boolean>()
    val scjlResult: LiveData<Boolean>
        get() = _scjlResult

    /**
     * Set by both the fhl and the scjl detail loaders, so either kind of screen can observe it.
     */
    internal val _fhlScrollToBottom = MutableLiveData<Boolean>()
    val fhlScrollToBottom: LiveData<Boolean>
        get() = _fhlScrollToBottom

    // 排行榜
    internal val _rankData = MutableLiveData<ChallengeRankResp>()
    val rankData: LiveData<ChallengeRankResp>
        get() = _rankData

    /**
     * Read from MMKV once, when the object is created; it is -1 when no UserDetail is stored. The
     * detail loaders compare each row's user id with it to choose MySelfItem or OtherItem.
     */
    var mUserId: Int =
        MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.id ?: -1

    /**
     * These request objects persist between calls; a successful page load increments their page
     * number.
     */
    internal val moreFhlReq = BasePageReq()
    internal val moreScjlReq = BasePageReq()

    // first：1=飞花成功，否则为错误码；second：飞花内容
    internal val _fhlStatus = MutableLiveData<Pair<Int, String>>()
    val fhlStatus: LiveData<Pair<Int, String>>
        get() = _fhlStatus

    /**
     * The callback runs initStatus on every fhl and scjl entry before posting the result to
     * challengeResp.
     */
    fun getChallenge() = viewModelScope.launch {
        val baseParams = BaseParams()
        val encryptString = baseParams.encrypt()
        mChallengeRepository.getChallenge(encryptString, BaseChallengeVMGetChallengeClosure1x1(this@BaseChallengeVM))
    }

    fun moreFhl(isRefresh: Boolean) =
        viewModelScope.launch(block = BaseChallengeVMMoreFhlClosure(isRefresh, this@BaseChallengeVM))

    fun moreScjl(isRefresh: Boolean) =
        viewModelScope.launch(block = BaseChallengeVMMoreScjlClosure(isRefresh, this@BaseChallengeVM))

    /**
     * With isRefresh, offsetId goes out as minId and the rows are put first; otherwise it goes out
     * as maxId and the rows are added after the existing ones.
     */
    fun getFhlDetailList(
        fhlId: Int, offsetId: Int, isRefresh: Boolean,
        scrollToBottomWhenSuccess: Boolean = false
    ) = viewModelScope.launch(
        block = BaseChallengeVMGetFhlDetailListClosure(
            fhlId, isRefresh, offsetId, this@BaseChallengeVM, scrollToBottomWhenSuccess
        )
    )

    fun feiHua(text: String) = viewModelScope.launch {
        // No request is sent until a detail has been loaded into fhlDetail.
        val fhlDetailValue = fhlDetail.value ?: return@launch
        val json = DoFhlReq(fhlDetailValue.id, text).encrypt()
        mChallengeRepository.doFhl(json, object : JustSuccessCallback() {

            override fun success(data: JustSuccess) {
                super.success(data)
                showToastMsg(data.msg)
                UiMessageUtils.getInstance().send(117)
                // Observers receive 1 on success and the server error code on a logic error. A
                // network error posts nothing, so fhlStatus keeps its last value.
                _fhlStatus.postValue(Pair(1, text))
            }

            override fun onLogicError(logicException: RequestLogicException) {
                hideLoading()
                showToastMsg(logicException.errorMsg)
                _fhlStatus.postValue(Pair(logicException.errorCode, text))
            }

            override fun onNetworkError(exception: IOException) {
                hideLoading()
                showToastMsg(App.mAppContext.getString(R.string.network_error))
            }

            override fun success() {}
        })
    }

    fun getScjlDetailList(
        scjlId: Int, offsetId: Int, isRefresh: Boolean,
        scrollToBottomWhenSuccess: Boolean = false
    ) = viewModelScope.launch(
        block = BaseChallengeVMGetScjlDetailListClosure(
            scjlId, isRefresh, offsetId, this@BaseChallengeVM, scrollToBottomWhenSuccess
        )
    )

    fun getLatestScjlKeywordById(scjlId: Int) =
        viewModelScope.launch(block = BaseChallengeVMGetLatestScjlKeywordByIdClosure(scjlId, this@BaseChallengeVM))

    /**
     * scjlResult only ever receives true; on failure the user sees a toast and the LiveData is
     * left unchanged.
     */
    fun doScjl(scjlId: Int, content: String, keyword: String, keywordPinyin: String) =
        viewModelScope.launch {
            val json = DoScjlReq(scjlId, content, keyword, keywordPinyin).encrypt()
            mChallengeRepository.doScjl(json, object : JustSuccessCallback() {

                override fun success(data: JustSuccess) {
                    super.success(data)
                    _scjlResult.postValue(true)
                    showToastMsg(data.msg)
                    UiMessageUtils.getInstance().send(116)
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    hideLoading()
                    showToastMsg(logicException.errorMsg)
                }

                override fun onNetworkError(exception: IOException) {
                    hideLoading()
                    showToastMsg(App.mAppContext.getString(R.string.network_error))
                }

                override fun success() {}
            })
        }

    fun fhlRank(fhlId: Int) =
        viewModelScope.launch(block = BaseChallengeVMFhlRankClosure(fhlId, this@BaseChallengeVM))

    fun scjlRank(scjlId: Int) =
        viewModelScope.launch(block = BaseChallengeVMScjlRankClosure(scjlId, this@BaseChallengeVM))

    /**
     * The parameters are passed to the closure in a different order from this signature, and it
     * matches them by name.
     */
    fun shareChallenge(
        activity: BaseActivity, challengeId: String,
        challengeType: String, platForm: SHARE_MEDIA
    ) = viewModelScope.launch(
        block = BaseChallengeVMShareChallengeClosure(
            challengeId, challengeType, activity, this@BaseChallengeVM, platForm
        )
    )

}
