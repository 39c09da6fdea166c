/*
 * Sorts a failure by exception type and forwards it to the wrapped JustSuccessCallback, which gets
 * either its network-error or logic-error method.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 绑定手机号错误回调处理
 */
internal class UserRepositoryImplBindMobileClosure3(private val callback: JustSuccessCallback) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // IOException subclasses also match here; a Throwable matching neither branch reaches no
        // callback method.
        if (throwable is IOException) {
            callback.onNetworkError(throwable)
        } else if (throwable is RequestLogicException) {
            callback.onLogicError(throwable)
        }
    }
}
