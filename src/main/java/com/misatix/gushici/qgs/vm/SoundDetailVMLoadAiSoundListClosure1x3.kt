/*
 * Receives one page of sound-list results and appends its rows to the view model's list. It then
 * advances the page counter, reports whether the list is empty and caches the page. On a server or
 * network error it only clears the loading indicator and posts the message or exception.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.bean.resp.SoundListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoundDetailVMLoadAiSoundListClosure1x3(
    private val viewModel: SoundDetailVM
) : RepositoryDataCallback<SoundListResp> {

    override fun success(data: SoundListResp) {
        // Page 1 means a fresh load, so earlier rows are dropped. Later pages append to what is
        // already there.
        if (viewModel.pageReq.page == 1) {
            if (viewModel.aiSoundData.isNotEmpty()) {
                viewModel.aiSoundData.clear()
            }
        }
        viewModel.pageReq.page += 1

        viewModel.aiSoundData.addAll(data.rows)
        viewModel.viewModelScope.launch {
            delay(200)
        }
        viewModel._emptyData.postValue(viewModel.aiSoundData.isEmpty())
        viewModel._isLoading.postValue(Pair(false, ""))
        // The cached copy records the next page to request. For example, loading page 1 stores
        // page 2.
        data.page = viewModel.pageReq.page
        viewModel.cacheToMemory(data)
    }

    override fun onLogicError(logicException: RequestLogicException) {
        viewModel._isLoading.postValue(Pair(false, ""))
        viewModel._toastMsg.postValue(Pair(false, logicException.errorMsg))
    }

    override fun onNetworkError(exception: IOException) {
        viewModel._isLoading.postValue(Pair(false, ""))
        viewModel._networkError.postValue(exception)
    }

}
