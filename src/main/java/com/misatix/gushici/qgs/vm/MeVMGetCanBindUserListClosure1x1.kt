/*
 * Callback for a repository request that returns a CanBindModeUserBean. Success hands the data to
 * MeVM, and both error paths defer to RepositoryDataCallback's default handling.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException

import java.io.IOException

class MeVMGetCanBindUserListClosure1x1 internal constructor(private val meVM: MeVM) : RepositoryDataCallback<CanBindModeUserBean> {

    override fun onLogicError(e: RequestLogicException) {
        super.onLogicError(e)
    }

    override fun onNetworkError(e: IOException) {
        super.onNetworkError(e)
    }

    override fun success(data: CanBindModeUserBean) {
        // postValue can be called from any thread, and observers of _canBindUserData get the value
        // later on the main thread.
        meVM._canBindUserData.postValue(data)
    }

}
