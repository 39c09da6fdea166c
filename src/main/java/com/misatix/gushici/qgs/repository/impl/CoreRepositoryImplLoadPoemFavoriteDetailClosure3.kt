/*
 * Passes a failure from the poem favorite detail load to the callback, choosing the callback
 * method by the Throwable's type.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.FavoritePoemResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class CoreRepositoryImplLoadPoemFavoriteDetailClosure3(
    private val callback: RepositoryDataCallback<FavoritePoemResp>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // An IOException goes to onNetworkError and a RequestLogicException to onLogicError;
        // anything else is silently dropped.
        when (it) {
            is IOException -> {
                callback.onNetworkError(it)
            }
            is RequestLogicException -> {
                callback.onLogicError(it)
            }
        }
    }
}
