/*
 * Passes a failure from the MingJu favorite detail load to the callback, choosing the callback
 * method by the Throwable's type.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.FavoriteMingJuResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class CoreRepositoryImplLoadMingJuFavoriteDetailClosure3(
    private val callback: RepositoryDataCallback<FavoriteMingJuResp>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Only IOException and RequestLogicException reach the callback; any other Throwable
        // matches no branch and is dropped.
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
