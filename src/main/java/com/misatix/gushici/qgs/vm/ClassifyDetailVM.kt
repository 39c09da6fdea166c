/*
 * Loads classified poem pages into one observable list in which subgroup title items precede their
 * poems. The poem and MingJu requests are kept as fields, so paging state persists between calls.
 * The refresh methods set page 1 and then delegate to the load-more methods, which pass the stored
 * request on. The poem success handler advances the page.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.bean.PoemClassifyDetailItem
import com.misatix.gushici.qgs.bean.PoemClassifyTitleItem
import com.misatix.gushici.qgs.bean.req.MingJuReq
import com.misatix.gushici.qgs.bean.req.PoemReq
import com.misatix.gushici.qgs.bean.resp.PoemListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class ClassifyDetailVM @Inject constructor() : BaseSearchVM() {
    var poemReq: PoemReq = PoemReq(0, "", "", "", 0, "")
    var mingJuReq: MingJuReq = MingJuReq(0, "", "", "", 0, "")
    val allPoemData = ObservableArrayList<PoemClassifyDetailItem>()

    fun refreshMingJu() {
        mingJuReq.page = 1
        loadMoreMingJu()
    }

    fun loadMoreMingJu() {
        loadMingJuList(mingJuReq)
    }

    fun refreshPoem() {
        poemReq.page = 1
        loadMorePoem()
    }

    fun loadMorePoem() {
        loadPoemList(poemReq)
    }

    /**
     * This parameter shadows the poemReq field. refreshPoem and loadMorePoem pass the field, so
     * the page changes below persist across calls.
     */
    override fun loadPoemList(poemReq: PoemReq) = viewModelScope.launch {
        if (poemReq.isRefresh) {
            poemReq.page = 1
        }
        _isLoading.postValue(true to "")
        val req: String = poemReq.encrypt()
        mCoreRepository.queryPoem(req, object :
            RepositoryDataCallback<PoemListResp> {
            override fun success(data: PoemListResp) {
                // Old items are dropped only once new data arrives, and before formatting, so
                // titles in the old list cannot block their re-addition.
                if (poemReq.isRefresh && allPoemData.isNotEmpty()) {
                    allPoemData.clear()
                }
                poemReq.page++
                val formatData: ArrayList<PoemClassifyDetailItem> = arrayListOf()
                data.rows.forEach {
                    // Rows without a subgroup get no title. A title is added only when neither the
                    // shown list nor this batch holds an equal one, so a subgroup spanning pages
                    // keeps a single header.
                    if (!it.subgroup.isNullOrEmpty()) {
                        val title = PoemClassifyTitleItem(it.subgroup)
                        if (!allPoemData.contains(title) && !formatData.contains(title)) {
                            formatData.add(title)
                        }
                    }
                    formatData.add(it)
                }

                allPoemData.addAll(formatData)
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
