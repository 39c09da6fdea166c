package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.bean.BaseFhlItem
import com.misatix.gushici.qgs.bean.req.base.BasePageReq
import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp
import com.misatix.gushici.qgs.bean.resp.ChallengeResp
import com.misatix.gushici.qgs.bean.resp.ScjlKeywordResp
import com.misatix.gushici.qgs.view.base.BaseViewModel

import kotlinx.coroutines.launch

open class BaseChallengeVM : BaseViewModel() {

    internal val moreFhlReq = BasePageReq()

    val allFhlData = mutableListOf<BaseFhlBean>()

    internal val _fhlChatListData: MutableLiveData<MutableList<BaseFhlItem>> = MutableLiveData()

    val fhlChatListData: LiveData<MutableList<BaseFhlItem>> = _fhlChatListData

    internal val _challengeResp: MutableLiveData<ChallengeResp> = MutableLiveData()

    /**
     * 获取各个挑战活动和战绩
     */
    val challengeResp: LiveData<ChallengeResp>
        get() = _challengeResp

    internal val _moreFhlResp: MutableLiveData<MutableList<BaseFhlBean>> = MutableLiveData()

    val moreFhlResp: LiveData<MutableList<BaseFhlBean>>
        get() = _moreFhlResp

    internal val _fhlDetail: MutableLiveData<FhlDetailBean?> = MutableLiveData()
    val fhlDetail: LiveData<FhlDetailBean?>
        get() = _fhlDetail

    internal val _scjlDetail: MutableLiveData<ScjlDetailBean?> = MutableLiveData()
    val scjlDetail: LiveData<ScjlDetailBean?>
        get() = _scjlDetail

    internal val _scjlKeywordResp = MutableLiveData<ScjlKeywordResp?>()
    val scjlKeywordResp: LiveData<ScjlKeywordResp?>
        get() = _scjlKeywordResp

    internal val _rankData: MutableLiveData<ChallengeRankResp?> = MutableLiveData()

    /**
     * 飞花榜数据结果
     */
    val rankData: LiveData<ChallengeRankResp?>
        get() = _rankData

    internal val _fhlScrollToBottom = MutableLiveData<Boolean>()

    /**
     * 飞花令详情是否滚动至底部部
     */
    val fhlScrollToBottom: LiveData<Boolean>
        get() = _fhlScrollToBottom

    val allFhlDetail = mutableListOf<BaseFhlItem>()
    val allScjlDetail = mutableListOf<BaseFhlItem>()

    val _scjlChatListData = MutableLiveData<MutableList<BaseFhlItem>?>()
    val scjlChatListData: LiveData<MutableList<BaseFhlItem>?>
        get() = _scjlChatListData

    /**
     * 查看飞花/赛诗令详情
     */
    fun getFhlDetailList(
        fhlId: Int,
        isRefresh: Boolean,
        offsetId: Int,
        scrollToBottomWhenSuccess: Boolean,
    ) {
        viewModelScope.launch(
            block = BaseChallengeVMGetFhlDetailListClosure(
                fhlId,
                isRefresh,
                offsetId,
                this,
                scrollToBottomWhenSuccess
            )
        )
    }

    fun getLatestScjlKeywordById(scjlId: Int) {
        viewModelScope.launch(block = BaseChallengeVMGetLatestScjlKeywordByIdClosure(scjlId, this))
    }

    /**
     * 查看飞花/赛诗令详情
     */
    fun getScjlDetailList(
        scjlId: Int,
        isRefresh: Boolean,
        offsetId: Int,
        scrollToBottomWhenSuccess: Boolean,
    ) {
        viewModelScope.launch(
            block = BaseChallengeVMGetScjlDetailListClosure(
                scjlId,
                isRefresh,
                offsetId,
                this,
                scrollToBottomWhenSuccess
            )
        )
    }

    fun fhlRank(fhlId: Int) {
        viewModelScope.launch(block = BaseChallengeVMFhlRankClosure(fhlId, this))
    }
}
