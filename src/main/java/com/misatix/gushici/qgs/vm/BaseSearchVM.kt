/*
 * Loads paged search results for poems, famous lines and authors from the core repository into
 * three observable lists that views can watch. Each loader resets the request's page on refresh
 * and posts a loading flag. It then sends the request's encrypted form, and on success replaces or
 * appends rows and advances the page. The same request object must be reused across calls to page
 * forward.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.bean.req.AuthorReq
import com.misatix.gushici.qgs.bean.req.MingJuReq
import com.misatix.gushici.qgs.bean.req.PoemReq
import com.misatix.gushici.qgs.bean.resp.AuthorListResp
import com.misatix.gushici.qgs.bean.resp.MingJuResp
import com.misatix.gushici.qgs.bean.resp.PoemListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

open class BaseSearchVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository
    /**
     * Cleared only when a refresh succeeds; otherwise each successful page is appended.
     */
    val authorParamsListData = ObservableArrayList<AuthorListResp.Row>()
    val poemListData = ObservableArrayList<PoemListResp.Row>()
    val mingJuListData = ObservableArrayList<MingJuResp.MingJuRow>()
    /**
     * Open so subclasses can change how poems load. The page is reset before encrypt() is called.
     * Example: a refresh sets page 1, success moves it to 2, and a later non-refresh call asks for
     * page 2.
     */
    open fun loadPoemList(poemReq: PoemReq) = viewModelScope.launch {
        if (poemReq.isRefresh) poemReq.page = 1
        _isLoading.postValue(true to "")
        mCoreRepository.queryPoem(poemReq.encrypt(), object : RepositoryDataCallback<PoemListResp> {
            override fun success(data: PoemListResp) {
                // Clearing waits for success, so old rows stay shown while a refresh is in flight
                // and are kept if it fails.
                if (poemReq.isRefresh && poemListData.isNotEmpty()) poemListData.clear()
                // The page advances only on success, so a failed load asks for the same page
                // again.
                poemReq.page += 1
                poemListData.addAll(data.rows)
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
        })
    }

    fun loadMingJuList(req: MingJuReq) = viewModelScope.launch {
        if (req.isRefresh) req.page = 1
        _isLoading.postValue(true to "")
        // This callback is given the view model, and unlike the other two loaders it overrides no
        // error handlers.
        mCoreRepository.queryMingJu(req.encrypt(), object : Callback<MingJuResp>(this@BaseSearchVM) {
            override fun success(data: MingJuResp) {
                if (req.isRefresh && mingJuListData.isNotEmpty()) mingJuListData.clear()
                req.page += 1
                mingJuListData.addAll(data.rows)
                _isLoading.postValue(false to "")
            }
        })
    }

    fun loadAuthorList(authorReq: AuthorReq) = viewModelScope.launch {
        if (authorReq.isRefresh) authorReq.page = 1
        _isLoading.postValue(true to "")
        mCoreRepository.queryAuthor(authorReq.encrypt(), object : RepositoryDataCallback<AuthorListResp> {
            override fun success(data: AuthorListResp) {
                if (authorReq.isRefresh && authorParamsListData.isNotEmpty()) authorParamsListData.clear()
                authorReq.page += 1
                authorParamsListData.addAll(data.rows)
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
        })
    }
}
