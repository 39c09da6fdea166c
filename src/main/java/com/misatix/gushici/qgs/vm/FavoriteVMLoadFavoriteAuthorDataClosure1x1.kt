/*
 * A RepositoryDataCallback for author favorites that applies each outcome to a FavoriteVM's state.
 * Success ends the "author" loading state, advances the page, clears the list first when isRefresh
 * is set, appends the rows and posts the empty flag. Errors end loading and then post the
 * network-error key or a toast. It writes the view model's internal fields directly.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.FavoriteAuthorResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

class FavoriteVMLoadFavoriteAuthorDataClosure1x1(private val vm: FavoriteVM, private val isRefresh: Boolean) : RepositoryDataCallback<FavoriteAuthorResp> {
    override fun success(data: FavoriteAuthorResp) {
        vm._detailLoadState.postValue(Pair("author", false))
        // Incrementing only here keeps a failed page requestable again.
        vm.authorFavoriteReq.page++
        if (isRefresh) {
            vm.favoriteAuthorData.clear()
        }

        vm.favoriteAuthorData.addAll(data.rows)
        vm._emptyDataState.postValue(Pair("author", data.rows.isEmpty()))
    }

    override fun onNetworkError(exception: IOException) {
        vm._detailLoadState.postValue(Pair("author", false))
        vm._favoriteDetailNetworkException.postValue("author")
    }

    override fun onLogicError(logicException: RequestLogicException) {
        vm._detailLoadState.postValue(Pair("author", false))
        vm._toastMsg.postValue(Pair(false, logicException.errorMsg))
    }
}
