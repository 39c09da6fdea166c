package com.misatix.gushici.qgs.business

import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * Result of a repository request: success with the data, or a logic / network error.
 */
interface RepositoryDataCallback<T> {

    fun success(data: T)

    fun onLogicError(logicException: RequestLogicException) {
    }

    fun onNetworkError(exception: IOException) {
    }
}
