/*
 * Loads the ranking for one fhl challenge into rankData. The launched block encrypts an FhlRankReq
 * and, on success, prepares each row before posting and hiding the loading indicator. Both kinds
 * of failure run the base Callback handling first and then show a toast.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.req.FhlRankReq
import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.exception.RequestLogicException

import java.io.IOException

import kotlinx.coroutines.CoroutineScope

internal class BaseChallengeVMFhlRankClosure(
    private val fhlId: Int,
    private val vm: BaseChallengeVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = FhlRankReq(fhlId).encrypt()
        vm.mChallengeRepository.getFhlRank(params, object : Callback<ChallengeRankResp>(vm) {
            override fun success(data: ChallengeRankResp) {
                // initCountNumber runs on every row before posting, so observers only receive rows
                // that have already been prepared.
                data.rows.forEach { it.initCountNumber() }
                vm._rankData.postValue(data)
                vm.hideLoading()
            }

            override fun onNetworkError(exception: IOException) {
                super.onNetworkError(exception)
                vm.showToastMsg(App.mAppContext.getString(R.string.network_error))
            }

            override fun onLogicError(logicException: RequestLogicException) {
                super.onLogicError(logicException)
                vm.showToastMsg(logicException.errorMsg)
            }
        })
    }
}
