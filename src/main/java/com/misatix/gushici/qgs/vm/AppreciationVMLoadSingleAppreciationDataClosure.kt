/*
 * Suspend block that loads one appreciation by id: it encrypts a request built from the id and
 * passes it to the view model's repository along with a result callback.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.SingleAppreciation
import com.misatix.gushici.qgs.bean.req.SingleAppreciationReq
import com.misatix.gushici.qgs.business.RepositoryDataCallback

import kotlinx.coroutines.CoroutineScope

internal class AppreciationVMLoadSingleAppreciationDataClosure(
    private val appreciationId: Int,
    private val vm: AppreciationVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reqData = SingleAppreciationReq(appreciationId)
        // The repository receives only the encrypted form.
        val req = reqData.encrypt()
        val callback: RepositoryDataCallback<SingleAppreciation> = AppreciationVMLoadSingleAppreciationDataClosure1x1(vm)
        vm.mCoreRepository.loadSingleAppreciation(req, callback)
    }
}
