/*
 * Works as a (Throwable) -> Unit function value that sorts errors for a RepositoryDataCallback of
 * ChallengeRankResp: an IOException goes to onNetworkError and a RequestLogicException goes to
 * onLogicError.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class ChallengeRepositoryImplGetFhlRankClosure3(
    private val callback: RepositoryDataCallback<ChallengeRankResp>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // A throwable that matches neither type returns silently, and the callback gets nothing.
        when (throwable) {
            is IOException -> callback.onNetworkError(throwable)
            is RequestLogicException -> callback.onLogicError(throwable)
            else -> return
        }
    }
}
