/*
 * Applies one favorite-poem page result to FavoriteVM under the "poetry" key. On success the
 * loading flag drops, the page advances, and the rows replace the list on refresh or are appended
 * otherwise. Errors just drop the flag and report the failure.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.FavoritePoemResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 加载诗词数据的结果获取
 */
class LoadFavoritePoemDataCallback(
    private val vm: FavoriteVM,
    private val isRefresh: Boolean
) : RepositoryDataCallback<FavoritePoemResp> {
    override fun success(data: FavoritePoemResp) {
        vm._detailLoadState.postValue(Pair("poetry", false))
        // Errors skip this step, so a failed page is requested again next time rather than
        // skipped.
        vm.poemFavoriteFavoriteReq.page++
        if (isRefresh) vm.favoritePoemData.clear()
        vm.favoritePoemData.addAll(data.rows)
        // True whenever this response had no rows, even if the list still holds rows from earlier
        // pages.
        vm._emptyDataState.postValue(Pair("poetry", data.rows.isEmpty()))
    }

    override fun onNetworkError(exception: IOException) {
        vm._favoriteDetailNetworkException.postValue("poetry")
        vm._detailLoadState.postValue(Pair("poetry", false))
    }

    override fun onLogicError(logicException: RequestLogicException) {
        vm._detailLoadState.postValue(Pair("poetry", false))
        vm._toastMsg.postValue(Pair(false, logicException.errorMsg))
    }
}
