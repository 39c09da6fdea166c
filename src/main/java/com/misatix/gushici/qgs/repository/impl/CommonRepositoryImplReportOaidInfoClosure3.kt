/*
 * Handles a failed OAID report the same way, but prints the stack trace before routing the error
 * to the callback.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 上报 OAID 错误处理
 */
internal class CommonRepositoryImplReportOaidInfoClosure3(private val callback: RepositoryDataCallback<JustSuccess>) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
        // Throwables other than these two types are only printed, never reported.
        when (it) {
            is IOException -> callback.onNetworkError(it)
            is RequestLogicException -> callback.onLogicError(it)
        }
    }
}
