/*
 * Error handler for a RepositoryDataCallback of DeviceUserListResp: an IOException goes to
 * onNetworkError, a RequestLogicException goes to onLogicError, and every other Throwable is left
 * unreported.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class UserRepositoryImplGetDeviceUserListClosure3(private val callback: RepositoryDataCallback<DeviceUserListResp>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        if (throwable is IOException) {
            callback.onNetworkError(throwable)
        } else if (throwable is RequestLogicException) {
            callback.onLogicError(throwable)
        }
    }
}
