/*
 * Runs one channel-extension collection as a suspend closure. It stores the result on
 * DeviceInfoCollect and saves it only when it is non-null. Whether collection succeeds or throws,
 * it then lowers the pending-operation count, clears the collecting flag and notifies on the main
 * dispatcher.
 */
package com.misatix.gushici.qgs.oaid

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 智能分包异步收集，完成后通知异步操作完成
 */
internal class DeviceInfoCollectCollectChannelExtAsyncClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // 执行具体的智能分包收集逻辑
            DeviceInfoCollect.channelExt = DeviceInfoCollect.collectChannelExt()

            // 收集完成后的处理
            DeviceInfoCollect.channelExt?.let {
                DeviceInfoCollect.saveValue(DeviceInfoCollect.SPKey_ChannelExt, it)
            }
            LogUtils.i("激活上报-智能分包收集完成: ${DeviceInfoCollect.channelExt}")

        } catch (e: Exception) {
            LogUtils.e("激活上报-智能分包收集异常: ${e.message}")
        } finally {
            // This sits in finally so that an exception cannot leave the counter raised or the
            // collecting flag set.
            val remaining = DeviceInfoCollect.pendingAsyncOperations.decrementAndGet()
            LogUtils.i("激活上报-智能分包收集完成，剩余异步操作数量: $remaining")
            DeviceInfoCollect.channelExtCollecting.set(false)

            // 智能分包获取完成后，回到主线程通知异步操作完成
            withContext(Dispatchers.Main) {
                // The notification runs after the counter and flag are released, so the receiver
                // sees this operation as finished.
                DeviceInfoCollect.onGetOAIDSuccess(20)
            }
        }
    }
}
