/*
 * Turns a failed OSS key request into a callback: the throwable is sorted by its type and reported
 * once.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.Oss
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 获取 OSS KEY 错误处理
 */
internal class CommonRepositoryImplOssKeyClosure3(private val callback: RepositoryDataCallback<Oss>) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Other throwable types match no branch, so the callback hears nothing.
        when (it) {
            is IOException -> callback.onNetworkError(it)
            is RequestLogicException -> callback.onLogicError(it)
        }
    }
}
