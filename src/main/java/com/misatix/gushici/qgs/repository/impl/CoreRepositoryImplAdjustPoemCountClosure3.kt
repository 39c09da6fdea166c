/*
 * Forwards a thrown error to the wrapped callback, choosing the network or logic handler by the
 * error's type.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class CoreRepositoryImplAdjustPoemCountClosure3(private val callback: JustSuccessCallback) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Other throwable types match no branch, so no callback fires.
        when (it) {
            is IOException -> callback.onNetworkError(it)
            is RequestLogicException -> callback.onLogicError(it)
        }
    }
}
