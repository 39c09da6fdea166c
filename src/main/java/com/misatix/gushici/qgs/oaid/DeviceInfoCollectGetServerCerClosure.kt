/*
 * Asks the server for the PEM data used in OAID collection and passes the outcome to
 * mDemoHelper.loadPemDataResult with the shared context. A success passes the returned oaid_pem. A
 * logic error or a network error passes null, so the helper hears back in either case.
 */
package com.misatix.gushici.qgs.oaid

import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.resp.PemDetailResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

internal class DeviceInfoCollectGetServerCerClosure internal constructor() :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DeviceInfoCollect.mCommonRepository.getOaidPem(
            BaseParams().encrypt(),
            //服务器返回
            object : RepositoryDataCallback<PemDetailResp> {

                // If mDemoHelper is null, the safe call skips loading and the PEM is dropped.
                override fun success(data: PemDetailResp) {
                    DeviceInfoCollect.mDemoHelper?.loadPemDataResult(
                        DeviceInfoCollect.mContext,
                        data.oaid_pem
                    )
                }

                // Null here tells the helper that no PEM arrived.
                override fun onLogicError(logicException: RequestLogicException) {
                    DeviceInfoCollect.mDemoHelper?.loadPemDataResult(DeviceInfoCollect.mContext, null)
                }

                override fun onNetworkError(exception: IOException) {
                    DeviceInfoCollect.mDemoHelper?.loadPemDataResult(DeviceInfoCollect.mContext, null)
                }
            }
        )
    }
}
