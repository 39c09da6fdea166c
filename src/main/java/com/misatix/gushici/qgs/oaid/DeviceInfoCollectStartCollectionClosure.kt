/*
 * Used when no OAID is available at startup: it logs, waits, then calls realReportRequest(3).
 */
package com.misatix.gushici.qgs.oaid

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

//启动时未获取到oaid，延迟5秒后强制激活上报
internal class DeviceInfoCollectStartCollectionClosure internal constructor() :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        LogUtils.i("启动未获取到oaid，5秒后准备强制激活上报")
        // This suspends rather than blocking the thread, and it ends early if the scope is
        // cancelled.
        delay(5000)
        DeviceInfoCollect.realReportRequest(3)
    }
}
