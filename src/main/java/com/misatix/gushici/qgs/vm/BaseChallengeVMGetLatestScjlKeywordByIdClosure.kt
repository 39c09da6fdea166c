/*
 * Fetches the latest keyword for one scjl challenge and posts the response to scjlKeywordResp.
 * Failures go to the base Callback.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.ScjlLatestKeywordReq
import com.misatix.gushici.qgs.bean.resp.ScjlKeywordResp
import com.misatix.gushici.qgs.business.Callback

import kotlinx.coroutines.CoroutineScope

internal class BaseChallengeVMGetLatestScjlKeywordByIdClosure(
    private val scjlId: Int,
    private val vm: BaseChallengeVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = ScjlLatestKeywordReq(scjlId).encrypt()
        vm.mChallengeRepository.getLatestKeywordForScjl(params, object : Callback<ScjlKeywordResp>(vm) {
            override fun success(data: ScjlKeywordResp) {
                // Posted whole, with no processing, before the loading indicator is hidden.
                vm._scjlKeywordResp.postValue(data)
                vm.hideLoading()
            }
        })
    }
}
