/*
 * Forwards a Throwable to the wrapped RepositoryDataCallback of UserDetail, with the callback
 * method chosen by exception type.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 加载用户详细信息错误回调处理
 */
internal class UserRepositoryImplUserDetailByServerClosure3(private val callback: RepositoryDataCallback<UserDetail>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (throwable is IOException) {
            // Subclasses of IOException, such as socket timeouts, land in this branch too.
            callback.onNetworkError(throwable)
        } else if (throwable is RequestLogicException) {
            callback.onLogicError(throwable)
        }
    }
}
