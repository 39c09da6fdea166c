/*
 * Routes a request failure to a MingJuResp callback: an IOException goes to onNetworkError, a
 * RequestLogicException or subclass to onLogicError, and any other Throwable reaches neither.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.MingJuResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class CoreRepositoryImplQueryMingJuClosure3(private val callback: RepositoryDataCallback<MingJuResp>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        when (it) {
            is IOException -> callback.onNetworkError(it)
            is RequestLogicException -> callback.onLogicError(it)
        }
    }
}
