/*
 * Sends a Throwable to a JustSuccessCallback according to its type: an IOException goes to
 * onNetworkError and a RequestLogicException goes to onLogicError.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class ChallengeRepositoryImplDoScjlClosure3(
    private val callback: JustSuccessCallback
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Any other throwable reaches the else branch and is dropped, so the callback gets no
        // call.
        when (throwable) {
            is IOException -> callback.onNetworkError(throwable)
            is RequestLogicException -> callback.onLogicError(throwable)
            else -> return
        }
    }
}
