/*
 * Runs a silent-writing review screen's data: it loads the detail of the first queued poem id,
 * then posts each writing result to the study review endpoint. Both calls set the inherited
 * _isLoading flag to true before the request and back to false afterwards. Failures are reported
 * through _toastMsg. Each accepted result is stored in mTestResultList, posted to EventBus as a
 * LearnEvent and echoed through mSilentDataPostSuccess.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.req.PoemDetailReq
import com.misatix.gushici.qgs.bean.req.PostSilentWritingReq
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.event.LearnEvent
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class SilentWritingVM @Inject constructor()  : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository
    /**
     * Goes up once per successful poem detail load; getReviewedCount adds previousReviewedCount,
     * which callers set, so 2 loaded here plus 3 earlier gives 5.
     */
    var mReviewedCount = 0
    var previousReviewedCount = 0

    fun getReviewedCount():Int{
        return previousReviewedCount+ mReviewedCount
    }


    var reviewSize = 0
    //准备要复习的诗的id
    var reviewIds = mutableListOf<Int>()
    //本日内，这组要复习的所有id
    var currentAllReviewIds =  mutableListOf<Int>()
    private val _mPoemDetailResp = MutableLiveData<PoemDetailResp>()
    val mPoemDetailResp: LiveData<PoemDetailResp> = _mPoemDetailResp
    fun getPoemDetail(): Job {
        return viewModelScope.launch {
            // An empty queue returns before any request is made or the loading flag is set.
            if (reviewIds.isEmpty()){
                return@launch
            }
            val req = PoemDetailReq(reviewIds[0], 0)
            _isLoading.postValue(true to "")
            mCoreRepository.poemDetail(req.encrypt(), object : Callback<PoemDetailResp>(this@SilentWritingVM) {
                override fun success(data: PoemDetailResp) {
                    // Counted only inside the success callback, so a failed load does not raise
                    // the count.
                    mReviewedCount ++
                    _isLoading.postValue(false to "")
                    _mPoemDetailResp.postValue(data)
                }

            })
        }


    }
    private val _mSilentDataPostSuccess = MutableLiveData<PostSilentWritingReq>()
    val mSilentDataPostSuccess: LiveData<PostSilentWritingReq> = _mSilentDataPostSuccess

    //请求完保存一个list，然后到统计的地方处理
    val mTestResultList = mutableListOf<PostSilentWritingReq>()
    fun postSilentWriting(silentWritingReq: PostSilentWritingReq): Job {
        return viewModelScope.launch {
            _isLoading.postValue(true to "")
            // tryAwait gives null when the request fails, which reaches the network-error toast
            // below.
            val result = RxHttp.postForm("/api/study/doReview")
                .add("code", silentWritingReq.encrypt())
                .toAwait<JustSuccess>()
                .tryAwait()
            _isLoading.postValue(false to "")
            result?.let {
                if (it.status == 1) {
                    //成功
                    //先移除再加，确保记录的是最后一次背的数据
                    mTestResultList.remove(silentWritingReq)
                    mTestResultList.add(silentWritingReq)
                    EventBus.getDefault().post(LearnEvent(silentWritingReq.poemId, 3,silentWritingReq.timeStr))
                    _mSilentDataPostSuccess.postValue(silentWritingReq)
                } else {
                    // A non-1 status with a null msg shows no toast at all.
                    it.msg?.let {
                        _toastMsg.postValue(false to it)
                    }
                }
            } ?: run {
                _toastMsg.postValue(false to App.mAppContext.getString(R.string.network_error))
            }
        }
    }
}
