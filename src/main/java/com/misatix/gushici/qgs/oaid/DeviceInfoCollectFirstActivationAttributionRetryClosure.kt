/*
 * Sends the first-activation attribution report once, when invoked as a suspend block in a
 * coroutine scope. The two atomic references are read at that moment, so the latest stored values
 * go out. The request is encrypted and passed to the common repository with a callback built from
 * oaidValue.
 */
package com.misatix.gushici.qgs.oaid

import com.blankj.utilcode.util.DeviceUtils
import com.misatix.gushici.qgs.bean.req.FirstActivationAttributionReq
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

//上报激活归因
internal class DeviceInfoCollectFirstActivationAttributionRetryClosure internal constructor(
    private val type: AtomicReference<String?>,
    private val oaidTime: AtomicReference<String?>,
    private val oaidValue: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Null type, oaid time or oaid_type values become empty strings, so the request never
            // carries nulls.
            val firstActivationAttributionReq = FirstActivationAttributionReq(
                DeviceUtils.getSDKVersionName(), type.get() ?: "",
                DeviceInfoCollect.getChannelExt(),
                oaidTime.get() ?: "",
                DeviceInfoCollect.getChannelExtLog(),
                DeviceInfoCollect.oaid_type ?: ""
            )
            DeviceInfoCollect.mCommonRepository.firstActivation(firstActivationAttributionReq.encrypt(),
                DeviceInfoCollectFirstActivationAttributionRetryClosure1x1(oaidValue)
            )
        } catch (e: Exception) {
            // Failures while building or sending are only printed, so the caller's coroutine is
            // not cancelled by them.
            e.printStackTrace()
        }
    }
}
