/*
 * Backs a poetry search screen: it keeps a keyword history in MMKV as a JSON list, requests hot
 * keywords and search results through the injected repository, and exposes them as LiveData plus
 * an observable list of result rows. A search first saves the keyword to history, clears the old
 * rows and shows loading. The repository callback then builds a flat row list of section titles,
 * up to five items per section and optional "more" rows, wraps each keyword match in a font tag,
 * appends the rows and sets the page state. History is read by loadSearchHistory, written by
 * addSearchRecord and wiped by clearSearchHistoryRecord, all under one MMKV key.
 * clearCurrentSearch returns the screen to its start state.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsSearchResult
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.HotHistory
import com.misatix.gushici.qgs.bean.SearchHistoryRecord
import com.misatix.gushici.qgs.bean.SearchResultResp
import com.misatix.gushici.qgs.bean.req.SearchReq
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchVM @Inject constructor() : BaseViewModel() {
    // 搜索历史
    private val _searchHistory = MediatorLiveData<List<SearchHistoryRecord>>()
    /**
     * Values arrive through postValue, so observers receive them on the main thread, and only the
     * latest of several quick posts may be delivered.
     */
    val searchHistory: LiveData<List<SearchHistoryRecord>> = _searchHistory

    // 热门搜索
    private val _hotSearch = MediatorLiveData<HotHistory>()
    val hotSearch: LiveData<HotHistory> = _hotSearch

    // 搜索结果
    val searchResult = ObservableArrayList<AbsSearchResult>()

    // 页面状态 1:开始页面  2:搜索结果页面  3:未搜索到结果页面
    private val _pageState = MediatorLiveData<Int>()
    val pageState: LiveData<Int> = _pageState

    // 当前搜索词
    private val _currentKeyword = MediatorLiveData<String>()
    val currentKeyword: LiveData<String> = _currentKeyword

    /**
     * Field-injected after construction; search and loadHotSearch read it, so calling them before
     * injection throws for an uninitialized lateinit property.
     */
    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * 往MMKV里添加搜索记录
     */
    private fun addSearchRecord(keyWord: String) {
        // Search already rejects empty keywords before calling here, so this guard only stops an
        // empty entry from being stored by any other caller.
        if (TextUtils.isEmpty(keyWord)) {
            return
        }

        val recordsStr =
            MMKV.defaultMMKV().decodeString("KEY_SEARCH_HISTORY", null)
        // A missing or empty stored value takes the else branch, which starts a new one-item list.
        if (!recordsStr.isNullOrEmpty() && recordsStr.isNotEmpty()) {
            val historyRecords = GsonUtils.fromJson<ArrayList<SearchHistoryRecord>>(
                recordsStr,
                object : TypeToken<ArrayList<SearchHistoryRecord>>() {}.type
            )
            // Removes every earlier entry with the same keyword, so each keyword appears once and
            // a repeated search moves it to the front; e.g. stored [b, a, c] with keyword a gives
            // [a, b, c].
            val iterator = historyRecords.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().keyWord == keyWord) {
                    iterator.remove()
                }
            }
            historyRecords.add(0, SearchHistoryRecord(keyWord))
            // Caps the saved list at the 15 newest entries: with 15 stored and a new keyword, the
            // 16 items are cut to the first 15, which drops the oldest.
            val limitHistoryRecords =
                historyRecords.subList(0, Math.min(15, historyRecords.size))
            MMKV.defaultMMKV().encode(
                "KEY_SEARCH_HISTORY",
                GsonUtils.toJson(limitHistoryRecords)
            )
            _searchHistory.postValue(historyRecords)
        } else {
            // Covers the first record and the case after history was cleared, saving a one-element
            // list.
            val historyRecords = listOf(SearchHistoryRecord(keyWord))
            MMKV.defaultMMKV().encode("KEY_SEARCH_HISTORY", GsonUtils.toJson(historyRecords))
            _searchHistory.postValue(historyRecords)
        }

    }

    /**
     * 搜索
     */
    fun search(keyWord: String) = viewModelScope.launch {
        // Empty input only posts a toast; nothing is saved, cleared or requested.
        if (TextUtils.isEmpty(keyWord)) {
            _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.enter_key_word_to_search)))
        } else {
            // History is updated before the request, so the keyword is kept even if the request
            // fails.
            addSearchRecord(keyWord)
            // Old rows are dropped at once so the previous keyword's results are not shown while
            // loading; the new rows are appended in the callback.
            if (searchResult.isNotEmpty()) {
                searchResult.clear()
            }
            _currentKeyword.postValue(keyWord)
            _isLoading.postValue(Pair(true, ""))
            // The request goes to the repository only in its encrypted form, the same way
            // loadHotSearch sends its params.
            var params = SearchReq(keyWord)
            val req = params.encrypt()
            mCoreRepository.search(req, object : RepositoryDataCallback<SearchResultResp> {
                override fun success(data: SearchResultResp) {
                    // Rows are gathered in a local list and added to searchResult in a single
                    // addAll after highlighting, so the observable list is not changed row by row.
                    val tempList = mutableListOf<AbsSearchResult>()
                    // Sections go in a fixed order: classifications, authors, poems, then
                    // sentences. Each non-empty section gets a title row followed by at most five
                    // of its items.
                    if (data.poetryClassify.isNotEmpty()) {
                        tempList.add(
                            SearchResultResp.PoetryClassifyTitle(
                                App.mAppContext.getString(
                                    R.string.c_class
                                )
                            )
                        )
                        // Classifications never get a "more" row, unlike the other three sections.
                        tempList.addAll(data.poetryClassify.subList(0, Math.min(5, data.poetryClassify.size)))
                    }
                    if (data.author.isNotEmpty()) {
                        tempList.add(
                            SearchResultResp.AuthorTitle(
                                App.mAppContext.getString(
                                    R.string.author
                                )
                            )
                        )
                        tempList.addAll(data.author.subList(0, Math.min(5, data.author.size)))
                        // The "more" row appears when the response holds five or more authors: 7
                        // authors give title, 5 authors, more; exactly 5 also get it; 4 give only
                        // title and 4 authors. Poems and sentences follow the same rule.
                        if (data.author.size >= 5) {
                            tempList.add(
                                SearchResultResp.AuthorMore(
                                    App.mAppContext.getString(
                                        R.string.more_author
                                    )
                                )
                            )
                        }
                    }
                    if (data.poetry.isNotEmpty()) {
                        tempList.add(
                            SearchResultResp.PoemTitle(
                                App.mAppContext.getString(
                                    R.string.shi_wen
                                )
                            )
                        )
                        tempList.addAll(data.poetry.subList(0, Math.min(5, data.poetry.size)))
                        if (data.poetry.size >= 5) {
                            tempList.add(
                                SearchResultResp.PoemMore(
                                    App.mAppContext.getString(
                                        R.string.more_poem
                                    )
                                )
                            )
                        }
                    }
                    if (data.sentence.isNotEmpty()) {
                        tempList.add(
                            SearchResultResp.MingJuTitle(
                                App.mAppContext.getString(
                                    R.string.ming_ju
                                )
                            )
                        )
                        tempList.addAll(data.sentence.subList(0, Math.min(5, data.sentence.size)))
                        if (data.sentence.size >= 5) {
                            tempList.add(
                                SearchResultResp.MingJuMore(
                                    App.mAppContext.getString(
                                        R.string.more_mingju
                                    )
                                )
                            )
                        }
                    }
                    // 关键词高亮
                    for (result in tempList) {
                        // Highlighting changes the result objects in place. The keyword is escaped
                        // for both pattern and replacement, so characters like . or $ match and
                        // print literally. Matching is case-sensitive; e.g. keyword moon turns
                        // "full moon" into "full <font color=...>moon</font>".
                        when (result) {
                            is SearchResultResp.Author -> {
                                // The author name may be null; the safe call then leaves it null.
                                result.name = result.name?.replace(
                                    "(${Regex.escape(keyWord)})".toRegex(),
                                    "<font color=\"#a9321e\">${Regex.escapeReplacement(keyWord)}</font>"
                                )
                            }
                            is SearchResultResp.Poetry -> {
                                result.title =
                                    result.title.replace(
                                        "(${Regex.escape(keyWord)})".toRegex(),
                                        "<font color=\"#a9321e\">${Regex.escapeReplacement(keyWord)}</font>"
                                    )
                                result.content =
                                    result.content.replace(
                                        "(${Regex.escape(keyWord)})".toRegex(),
                                        "<font color=\"#a9321e\">${Regex.escapeReplacement(keyWord)}</font>"
                                    )
                                result.content =
                                    result.content.replace(
                                        "(${Regex.escape(keyWord)})".toRegex(),
                                        "<font color=\"#a9321e\">${Regex.escapeReplacement(keyWord)}</font>"
                                    )
                                // The nested author name is highlighted only when non-empty; this
                                // check is what lets the !! below assume non-null.
                                if (!TextUtils.isEmpty(result.author.name)) {
                                    result.author.name = result.author.name!!.replace(
                                        "(${Regex.escape(keyWord)})".toRegex(),
                                        "<font color=\"#a9321e\">${Regex.escapeReplacement(keyWord)}</font>"
                                    )
                                }
                            }
                            is SearchResultResp.Sentence -> {
                                result.content = result.content.replace(
                                    "(${Regex.escape(keyWord)})".toRegex(),
                                    "<font color=\"#a9321e\">${Regex.escapeReplacement(keyWord)}</font>"
                                )
                                if (!TextUtils.isEmpty(result.author.name)) {
                                    result.author.name = result.author.name!!.replace(
                                        "(${Regex.escape(keyWord)})".toRegex(),
                                        "<font color=\"#a9321e\">${Regex.escapeReplacement(keyWord)}</font>"
                                    )
                                }
                            }
                            is SearchResultResp.PoetryClassify -> {
                                result.name = result.name.replace(
                                    "(${Regex.escape(keyWord)})".toRegex(),
                                    "<font color=\"#a9321e\">${Regex.escapeReplacement(keyWord)}</font>"
                                )
                            }
                        }
                    }
                    // Loading ends before the rows are added. The page state comes from
                    // resultIsNotEmpty on the response: 2 when it reports results, 3 otherwise.
                    _isLoading.postValue(Pair(false, ""))
                    searchResult.addAll(tempList)
                    _pageState.postValue(if (data.resultIsNotEmpty()) 2 else 3)
                }

                // The list is still empty here, because it was cleared before the request, so
                // adding an empty list keeps it empty and the screen shows the no-result state.
                override fun onLogicError(logicException: RequestLogicException) {
                    _isLoading.postValue(Pair(false, ""))
                    val tempList = mutableListOf<AbsSearchResult>()
                    searchResult.addAll(tempList)
                    _pageState.postValue(3)
                }

                // Network failures get the same handling as logic errors, so the screen shows them
                // the same way.
                override fun onNetworkError(exception: IOException) {
                    _isLoading.postValue(Pair(false, ""))
                    val tempList = mutableListOf<AbsSearchResult>()
                    searchResult.addAll(tempList)
                    _pageState.postValue(3)
                }
            })
        }
    }

    fun clearSearchHistoryRecord() {
        // Removing the key rather than storing an empty list makes the next addSearchRecord start
        // a fresh list and makes loadSearchHistory post nothing.
        MMKV.defaultMMKV().remove("KEY_SEARCH_HISTORY")
        _searchHistory.postValue(emptyList())
    }

    /**
     * 加载历史搜索
     */
    fun loadSearchHistory() {
        val recordsStr =
            MMKV.defaultMMKV().decodeString("KEY_SEARCH_HISTORY", null)
        // With no stored value nothing is posted, so observers keep whatever the history LiveData
        // already held.
        recordsStr?.let {
            val records = GsonUtils.fromJson<ArrayList<SearchHistoryRecord>>(
                it,
                object : TypeToken<ArrayList<SearchHistoryRecord>>() {}.type
            )
            _searchHistory.postValue(records)
        }
    }

    /**
     * 加载热门搜索
     */
    fun loadHotSearch() = viewModelScope.launch {
        var params = BaseParams()
        val req = params.encrypt()
        // Only success is overridden here; other outcomes are left to the Callback base class,
        // which is given this view model.
        mCoreRepository.hotSearch(req, object : Callback<HotHistory>(this@SearchVM) {
            override fun success(data: HotHistory) {
                _hotSearch.postValue(data)
            }
        })
    }

    /**
     * 退出当前搜索
     */
    fun clearCurrentSearch() {
        // The current keyword LiveData is left unchanged; only the page state and the rows are
        // reset.
        _pageState.postValue(1)
        searchResult.clear()
    }
}
