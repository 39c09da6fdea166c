/*
 * Applies one favorite-sentence page result to FavoriteVM under the "sentence" key. Success merges
 * the rows and advances the page. Either error only lowers the loading flag and reports the
 * failure, and it leaves the page and the list unchanged, so a retry asks for the same page.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.FavoriteMingJuResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 加载收藏名句数据的结果获取
 */
class LoadFavoriteMingJuDataCallback(
    private val vm: FavoriteVM,
    private val isRefresh: Boolean
) : RepositoryDataCallback<FavoriteMingJuResp> {
    override fun success(data: FavoriteMingJuResp) {
        vm._detailLoadState.postValue(Pair("sentence", false))
        // Incremented only here, so after a refresh sends page 1, the next non-refresh load asks
        // for page 2.
        vm.mingJuFavoriteReq.page++
        if (isRefresh) vm.favoriteMingJuData.clear()
        vm.favoriteMingJuData.addAll(data.rows)
        // Describes this page only: a load-more with zero rows posts true even while earlier rows
        // remain listed.
        vm._emptyDataState.postValue(Pair("sentence", data.rows.isEmpty()))
    }

    override fun onNetworkError(exception: IOException) {
        vm._favoriteDetailNetworkException.postValue("sentence")
        vm._detailLoadState.postValue(Pair("sentence", false))
    }

    override fun onLogicError(logicException: RequestLogicException) {
        vm._detailLoadState.postValue(Pair("sentence", false))
        vm._toastMsg.postValue(Pair(false, logicException.errorMsg))
    }
}
