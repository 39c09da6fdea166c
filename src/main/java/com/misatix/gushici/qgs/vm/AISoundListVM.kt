/*
 * Loads an AI sound list page by page into a data-binding list that views can observe. Each load
 * launches a coroutine and passes the encrypted page request to the repository with a callback. On
 * success the callback appends the rows, moves to the next page and updates the row count. On
 * failure it turns loading off and posts either a toast message or the network error. refreshSound
 * only resets the page to 1, and the next successful load then replaces the old rows.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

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

import kotlinx.coroutines.launch

class AISoundListVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCommonRepository: CommonRepository
    /**
     * page is the next page to request; it moves forward only on success, so a failed load retries
     * the same page.
     */
    var pageReq = BasePageReq(1, 20)
    val allSoundData = ObservableArrayList<PlayListResp.Row>()
    var dataCount = ObservableInt()

    fun refreshSound() {
        pageReq.page = 1
        loadSoundList()
    }

    fun loadMoreSound() {
        loadSoundList()
    }

    fun loadSoundList() = viewModelScope.launch {
        _isLoading.postValue(true to "")
        // Builds the repository directly when field injection has not set it, since reading an
        // unset lateinit property would throw.
        if (!::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }
        mCommonRepository.getAISoundList(
            code = pageReq.encrypt(),
            callback = object : RepositoryDataCallback<SoundListResp> {
                override fun success(data: SoundListResp) {
                    // Page 1 means a refresh, yet old rows are cleared only when new data arrives,
                    // so the list stays filled during the request and after a failure.
                    if (pageReq.page == 1 && allSoundData.isNotEmpty()) {
                        allSoundData.clear()
                    }
                    // For example, after page 1 succeeds the page becomes 2, so loadMoreSound then
                    // requests page 2.
                    pageReq.page += 1
                    allSoundData.addAll(data.rows)
                    dataCount.set(allSoundData.size)
                    _isLoading.postValue(false to "")
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _isLoading.postValue(false to "")
                    _toastMsg.postValue(false to logicException.errorMsg)
                }

                override fun onNetworkError(exception: IOException) {
                    _isLoading.postValue(false to "")
                    _networkError.postValue(exception)
                }

            }
        )
    }
}
