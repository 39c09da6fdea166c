/*
 * Routes a request failure to a TodayLeanPlanResp callback: an IOException goes to onNetworkError,
 * a RequestLogicException or subclass to onLogicError, and any other Throwable reaches neither
 * callback.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.TodayLeanPlanResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class CoreRepositoryImplTodayLearnPlanClosure3(private val callback: RepositoryDataCallback<TodayLeanPlanResp>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        when (it) {
            is IOException -> callback.onNetworkError(it)
            is RequestLogicException -> callback.onLogicError(it)
        }
    }
}
