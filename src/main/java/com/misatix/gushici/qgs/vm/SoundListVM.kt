/*
 * Pages a sound list from the server into an observable list that the UI binds to, and reports
 * loading, toast and network-error state through the base view model's live data. refreshSound
 * sets the page back to 1 and then loads. loadMoreSound loads whatever page the counter holds, and
 * that counter moves forward only after a successful response. The repository is normally
 * injected, but a directly built instance is used when injection has not happened.
 * addSoundListener sends a request to raise a listen count and ignores its outcome.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.req.QuestionReq
import com.misatix.gushici.qgs.bean.req.base.BasePageReq
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.bean.resp.SoundListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SoundListVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCommonRepository: CommonRepository

    /**
     * 分页参数
     */
    var pageReq = BasePageReq(1, 100)

    /**
     * 数据源
     */
    val allSoundData = ObservableArrayList<PlayListResp.Row>()

    /**
     * 当前数据总数
     */
    var dataCount = ObservableInt()

    fun refreshSound() {
        pageReq.page = 1
        loadSoundList()
    }

    fun loadMoreSound() {
        loadSoundList()
    }

    fun loadSoundList(): Job{
        return viewModelScope.launch {
            _isLoading.postValue(true to "")
            // Checking isInitialized avoids UninitializedPropertyAccessException when the view
            // model was created without injection.
            if(this@SoundListVM::mCommonRepository.isInitialized.not()) mCommonRepository = CommonRepositoryImpl()
            mCommonRepository.getSoundList(pageReq.encrypt(), object : RepositoryDataCallback<SoundListResp>{
                override fun success(data: SoundListResp) {
                    // A page-1 response replaces the list instead of appending to it. For example,
                    // after a refresh the old rows are cleared, the new rows are added, and the
                    // page becomes 2.
                    if(pageReq.page == 1 && allSoundData.isNotEmpty()){
                        allSoundData.clear()
                    }
                    ++pageReq.page
                    allSoundData.addAll(data.rows)
                    // The count follows the list size after appending, for example 100 after the
                    // first page and 200 after the second.
                    dataCount.set(allSoundData.size)
                    _isLoading.postValue(false to "")
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _isLoading.postValue(false to "")
                    _toastMsg.postValue(false to logicException.errorMsg)
                }

                // Network failures go to _networkError rather than to a toast, and the loading
                // flag is cleared either way.
                override fun onNetworkError(exception: IOException) {
                    _isLoading.postValue(false to "")
                    _networkError.postValue(exception)
                }
            })
        }
    }


    fun addSoundListener(id: Int): Job {
        return viewModelScope.launch {
            val req = QuestionReq(id)
            // Uses the same fallback as loadSoundList, so the listen-count request works without
            // injection.
            if(this@SoundListVM::mCommonRepository.isInitialized.not()) mCommonRepository = CommonRepositoryImpl()
            //请求结果不做处理
            mCommonRepository.addSoundListenNum(req.encrypt(), object : RepositoryDataCallback<JustSuccess> {
                override fun success(data: JustSuccess) {
                }

                override fun onLogicError(logicException: RequestLogicException) {
                }

                override fun onNetworkError(exception: IOException) {
                }

            })
        }
    }


}
