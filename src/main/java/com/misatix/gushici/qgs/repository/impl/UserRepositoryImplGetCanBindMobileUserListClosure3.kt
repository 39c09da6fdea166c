/*
 * Error handler for a RepositoryDataCallback of CanBindModeUserBean that picks which callback
 * method to call from the Throwable's runtime type rather than passing every failure the same way.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 获取可绑定手机号的用户列表错误回调处理
 */
internal class UserRepositoryImplGetCanBindMobileUserListClosure3(private val callback: RepositoryDataCallback<CanBindModeUserBean>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is IOException) {
            callback.onNetworkError(throwable)
        } else if (throwable is RequestLogicException) {
            // Other exception types, including runtime errors, invoke no callback method and end
            // here.
            callback.onLogicError(throwable)
        }
    }
}
