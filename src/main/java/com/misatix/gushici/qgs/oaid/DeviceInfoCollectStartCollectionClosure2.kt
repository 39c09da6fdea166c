/*
 * Calls realReportRequest(3) at once, with no delay, and logs the trigger position first.
 */
package com.misatix.gushici.qgs.oaid

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope

internal class DeviceInfoCollectStartCollectionClosure2 internal constructor(
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Position 0 marks a startup trigger, so it is not logged.
        if (position != 0) {
            LogUtils.i("非启动触发激活上报-$position")
        }
        DeviceInfoCollect.realReportRequest(3)
    }
}
