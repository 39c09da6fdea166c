/*
 * Fetches the rank list for one scjlId, prepares each row with initCountNumber and posts the
 * response to _rankData; network and logic failures run the base Callback handling first, then
 * show a toast.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.req.ScjlRankReq
import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.exception.RequestLogicException

import java.io.IOException

import kotlinx.coroutines.CoroutineScope

class BaseChallengeVMScjlRankClosure(
    private val scjlId: Int,
    private val viewModel: BaseChallengeVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request body is the encrypt() result of a ScjlRankReq built from scjlId alone.
        val code = ScjlRankReq(scjlId).encrypt()
        viewModel.mChallengeRepository.getScjlRank(code, object : Callback<ChallengeRankResp>(viewModel) {
                override fun success(data: ChallengeRankResp) {
                    data.rows.forEach {
                        it.initCountNumber()
                    }
                    // Rows are prepared before posting, so observers only ever see initialized
                    // rows.
                    viewModel._rankData.postValue(data)
                    viewModel.hideLoading()
                }

                override fun onNetworkError(exception: IOException) {
                    super.onNetworkError(exception)
                    // Network failures show the fixed network_error string, while logic failures
                    // below show the server's errorMsg.
                    viewModel.showToastMsg(App.mAppContext.getString(R.string.network_error))
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    super.onLogicError(logicException)
                    viewModel.showToastMsg(logicException.errorMsg)
                }

            })
    }
}
