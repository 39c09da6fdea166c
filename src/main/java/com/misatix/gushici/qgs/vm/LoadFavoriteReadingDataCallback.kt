/*
 * Applies one favorite-reading page result to FavoriteVM under the "sound" key. Success clears the
 * loading flag, advances the page and merges the rows. Network errors post "sound" to the
 * exception channel, and logic errors post a toast message; both keep the page and the list as
 * they were.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.FavoriteReadingResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 加载朗读数据的结果获取
 */
class LoadFavoriteReadingDataCallback(
    private val vm: FavoriteVM,
    private val isRefresh: Boolean
) : RepositoryDataCallback<FavoriteReadingResp> {
    override fun success(data: FavoriteReadingResp) {
        vm._detailLoadState.postValue(Pair("sound", false))
        // Advanced before the merge and only on success; a refresh that sent page 1 leaves the
        // request at page 2.
        vm.readingFavoriteReq.page++
        if (isRefresh) vm.favoriteReadingData.clear()
        vm.favoriteReadingData.addAll(data.rows)
        // Computed from this response alone, so an empty later page signals true even though the
        // list isn't empty.
        vm._emptyDataState.postValue(Pair("sound", data.rows.isEmpty()))
    }

    override fun onNetworkError(exception: IOException) {
        vm._favoriteDetailNetworkException.postValue("sound")
        vm._detailLoadState.postValue(Pair("sound", false))
    }

    override fun onLogicError(logicException: RequestLogicException) {
        vm._detailLoadState.postValue(Pair("sound", false))
        vm._toastMsg.postValue(Pair(false, logicException.errorMsg))
    }
}
