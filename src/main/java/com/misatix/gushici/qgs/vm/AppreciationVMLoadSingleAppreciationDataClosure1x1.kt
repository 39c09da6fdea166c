/*
 * Forwards a repository result for one appreciation into the view model's observable fields: the
 * loaded item on success, a toast pair on a logic error.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.SingleAppreciation
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException

class AppreciationVMLoadSingleAppreciationDataClosure1x1 internal constructor(private val vm: AppreciationVM) :
    RepositoryDataCallback<SingleAppreciation> {
    override fun success(data: SingleAppreciation) {
        vm.mSingleAppreciation.postValue(data)
    }

    override fun onLogicError(logicException: RequestLogicException) {
        // postValue lets this callback run off the main thread; the pair's first element is always
        // true here.
        vm._toastMsg.postValue(true to logicException.errorMsg)
    }
}
