/*
 * Drives a sound search screen. Keyword searches go through pageReq to the repository, and its
 * callback adds each returned page to resultData and posts a page state. Each search also records
 * its keyword in a history list stored in MMKV, which is exposed as searchHistory. Hot searches
 * load separately into hotSearch. Paging depends on call order: refreshSound resets the page to 1
 * so the next success replaces the results, while loadMoreSound keeps the page counter that the
 * last success advanced.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.SearchHistoryRecord
import com.misatix.gushici.qgs.bean.req.SoundSearchReq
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

class SoundSearchVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCommonRepository: CommonRepository

    /**
     * Shared request state: loaders write keyWord and page here, and SoundListCallback reads and
     * advances page, so this counter alone tracks which page comes next.
     */
    var pageReq = SoundSearchReq("")
    val resultData = ObservableArrayList<PlayListResp.Row>()
    /**
     * Mirrors resultData.size after each successful load.
     */
    var dataCount = ObservableInt()

    private val _pageState = MediatorLiveData<Int>()
    val pageState: LiveData<Int> = _pageState

    private val _searchHistory = MediatorLiveData<List<SearchHistoryRecord>>()
    val searchHistory : LiveData<List<SearchHistoryRecord>> = _searchHistory

    val hotSearch = ObservableArrayList<PlayListResp.Row>()

    fun postState(pageStat:Int){
        _pageState.postValue(pageStat)
    }

    /**
     * 刷新有声列表
     *
     */
    fun refreshSound(keyword:String) {
        pageReq.keyWord = keyword
        // Page 1 makes the next success clear the old results before adding new ones, and makes a
        // failure post the empty state 3.
        pageReq.page = 1
        loadSoundList()
    }

    /**
     * 加载更多有声列表
     *
     */
    fun loadMoreSound(keyword:String) {
        pageReq.keyWord = keyword
        // The page is left unchanged. After a failure the same page is requested again, because
        // page only advances on success.
        loadSoundList()
    }

    /**
     * 获取有声列表
     *
     */
    fun loadSoundList() = viewModelScope.launch {
        _isLoading.postValue(true to "")
        // The field is lateinit. If injection has not set it, a new CommonRepositoryImpl is
        // created so that the call below does not throw.
        if (!::mCommonRepository.isInitialized)
            mCommonRepository = CommonRepositoryImpl()

        // The keyword is recorded before the request, so it enters the history even when the
        // search fails.
        addSearchRecord(pageReq.keyWord)
        val s = pageReq.encrypt()
        mCommonRepository.getSoundList(
            s,
            SoundListCallback()
        )
    }


    private fun addSearchRecord(keyWord: String) {
        if (TextUtils.isEmpty(keyWord))
            return

        val searchHistory = MMKV.defaultMMKV().decodeString("KEY_SEARCH_SOUND_HISTORY", null)
        // A missing or empty stored string starts a new one-entry list instead of parsing JSON.
        if (searchHistory == null || searchHistory.isEmpty()) {
            val records : List<SearchHistoryRecord> = listOf(SearchHistoryRecord(keyWord))
            MMKV.defaultMMKV().encode("KEY_SEARCH_SOUND_HISTORY", GsonUtils.toJson(records))
            _searchHistory.postValue(records)
        }else {
            val records: ArrayList<SearchHistoryRecord> = GsonUtils.fromJson(
                searchHistory,
                object : TypeToken<ArrayList<SearchHistoryRecord>>() {}.type
            )
            // Every earlier record with the same keyword is removed, so the keyword appears once
            // and moves to the front. For example, adding a to [b, a, c] gives [a, b, c].
            val iterator = records.iterator()
            while (iterator.hasNext())
                if (iterator.next().keyWord == keyWord)
                    iterator.remove()

            records.add(0, SearchHistoryRecord(keyWord))
            // Only the first 15 records are written. If 15 are stored and a new keyword is added,
            // there are 16, and the oldest is left out of storage.
            val subList = records.subList(0, minOf(15, records.size))
            MMKV.defaultMMKV().encode("KEY_SEARCH_SOUND_HISTORY", GsonUtils.toJson(subList))
            _searchHistory.postValue(records)
        }
    }

    fun clearSearchHistoryRecord() {
        MMKV.defaultMMKV().remove("KEY_SEARCH_SOUND_HISTORY")
        _searchHistory.postValue(listOf())
    }

    fun loadSearchHistory() {
        val searchHistory = MMKV.defaultMMKV().decodeString("KEY_SEARCH_SOUND_HISTORY", null)
        // When the key is absent, nothing is posted and searchHistory keeps its previous value.
        if (searchHistory != null) {
            val records: ArrayList<SearchHistoryRecord>? = GsonUtils.fromJson(
                searchHistory,
                object : TypeToken<ArrayList<SearchHistoryRecord>>() {}.type
            )
            _searchHistory.postValue(records)
        }
    }

    inner class SoundListCallback : RepositoryDataCallback<SoundListResp> {
        override fun success(data: SoundListResp) {
            // A page of 1 here means this response is the first page of a new search.
            if (pageReq.page == 1)
                resultData.clear()
            // The page advances only on success, so the next loadMoreSound asks for the following
            // page.
            pageReq.page++

            resultData.addAll(data.rows)
            dataCount.set(resultData.size)
            _isLoading.postValue(false to "")
            // 页面状态：2 有内容，3 无内容
            _pageState.postValue(if (resultData.isEmpty()) 3 else 2)

        }

        override fun onLogicError(logicException: RequestLogicException) {
            _isLoading.postValue(false to "")
            _toastMsg.postValue(false to logicException.errorMsg)
            // Only a failed first page shows the empty state. A failed load-more keeps the results
            // already shown.
            if (pageReq.page == 1)
                _pageState.postValue(3)
        }

        override fun onNetworkError(exception: IOException) {
            _isLoading.postValue(false to "")
            _networkError.postValue(exception)
            if (pageReq.page == 1) {
                _pageState.postValue(3)
            }
        }
    }


    /**
     * 获取有声热门搜索
     *
     */
    fun loadHotSearchSoundList() = viewModelScope.launch {
        _isLoading.postValue(true to "")
        if (!::mCommonRepository.isInitialized)
            mCommonRepository = CommonRepositoryImpl()
        mCommonRepository.getHotSoundSearchList(HotSoundListCallback())
    }

    inner class HotSoundListCallback : RepositoryDataCallback<SoundListResp> {
        override fun success(data: SoundListResp) {
            // Hot searches are replaced as a whole on each load. They have no paging.
            hotSearch.clear()
            hotSearch.addAll(data.rows)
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
}
