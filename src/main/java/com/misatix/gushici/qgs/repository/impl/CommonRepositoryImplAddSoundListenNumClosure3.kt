/*
 * Sends a failure from adding to a sound's listen count to the callback: IOException goes to
 * onNetworkError, RequestLogicException to onLogicError.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class CommonRepositoryImplAddSoundListenNumClosure3(
    private val callback: RepositoryDataCallback<JustSuccess>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Every throwable is printed first, whatever its type; types other than the two below
        // reach no callback.
        throwable.printStackTrace()
        when (throwable) {
            is IOException -> callback.onNetworkError(throwable)
            is RequestLogicException -> callback.onLogicError(throwable)
        }
    }
}
