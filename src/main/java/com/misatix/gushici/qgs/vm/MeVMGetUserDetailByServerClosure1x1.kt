/*
 * Callback for fetching a UserDetail from the server. Success posts it to MeVM._userDetail for
 * observers, and logic and network errors go to RepositoryDataCallback's default handlers.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException

import java.io.IOException

class MeVMGetUserDetailByServerClosure1x1 internal constructor(private val meVM: MeVM) : RepositoryDataCallback<UserDetail> {


    override fun onLogicError(e: RequestLogicException) {
        super.onLogicError(e)
    }

    override fun onNetworkError(e: IOException) {
        super.onNetworkError(e)
    }

    override fun success(data: UserDetail) {
        // Each success replaces the detail that observers last saw.
        meVM._userDetail.postValue(data)
    }

}
