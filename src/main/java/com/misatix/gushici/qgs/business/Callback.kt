package com.misatix.gushici.qgs.business

import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.exception.UserIdentityException
import com.misatix.gushici.qgs.usercase.impl.RequestLogicExceptionHandlerImpl
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException

/**
 * Repository callback bound to a view model: errors end its loading state,
 * a network error is posted to it, a login-needed/expired error goes to the login handler.
 */
abstract class Callback<T>(private val vm: BaseViewModel) : RepositoryDataCallback<T> {

    override fun onLogicError(logicException: RequestLogicException) {
        vm.hideLoading()
        if (logicException is UserIdentityException) {
            RequestLogicExceptionHandlerImpl().onUserIdentifyException(logicException)
        }
    }

    override fun onNetworkError(exception: IOException) {
        vm.hideLoading()
        vm._networkError.postValue(exception)
    }
}
