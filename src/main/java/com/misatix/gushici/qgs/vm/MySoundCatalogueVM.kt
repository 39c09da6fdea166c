/*
 * Loads the favorite sound catalogue page by page into an observable list for data binding.
 * refreshData resets the request to page 1 and loadMoreData keeps the current page, and both call
 * loadFavoriteSoundCatalogue. On success, its callback clears the list for page 1, appends each
 * row's relation and moves to the next page. Loading, toast and network-error states go to holders
 * inherited from BaseViewModel.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.misatix.gushici.qgs.bean.PoemCatalogue
import com.misatix.gushici.qgs.bean.req.FavoriteDetailReq
import com.misatix.gushici.qgs.bean.resp.FavoriteSoundCatalogueResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.view.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

class MySoundCatalogueVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCommonRepository: CommonRepository

    val poemListData = ObservableArrayList<PoemCatalogue>()

    /**
     * Shared paging state: the page moves on only after a successful response, so a failed load
     * retries the same page.
     */
    var req = FavoriteDetailReq("sound_catalogue", 1, 20)

    fun refreshData() {
        req.page = 1
        loadFavoriteSoundCatalogue()
    }

    fun loadMoreData() {
        loadFavoriteSoundCatalogue()
    }

    fun loadFavoriteSoundCatalogue(): Job {
        return viewModelScope.launch {
            _isLoading.postValue(Pair(true, ""))
            // Falls back to a directly built repository when field injection has not run, so the
            // call does not throw on an uninitialized lateinit.
            if (!this@MySoundCatalogueVM::mCommonRepository.isInitialized) mCommonRepository =
                CommonRepositoryImpl()
            mCommonRepository.loadFavoriteSoundCatalogue(
                req.encrypt(),
                object : RepositoryDataCallback<FavoriteSoundCatalogueResp> {
                    override fun success(data: FavoriteSoundCatalogueResp) {
                        LogUtils.i(Gson().toJson(data))
                        _isLoading.postValue(Pair(false, ""))
                        // Checked before the increment: after refreshData, page 1 replaces the
                        // list and the page becomes 2, so later loads append.
                        if (req.page == 1) poemListData.clear()
                        req.page++
                        data.rows.forEach {
                            poemListData.add(it.relation)
                        }
                    }

                    override fun onLogicError(logicException: RequestLogicException) {
                        _isLoading.postValue(Pair(false, ""))
                        // The server's message is shown as a toast and the page is left unchanged.
                        _toastMsg.postValue(Pair(false, logicException.errorMsg))
                    }

                    override fun onNetworkError(exception: IOException) {
                        _isLoading.postValue(Pair(false, ""))
                        _networkError.postValue(exception)
                    }

                }
            )
        }
    }
}
