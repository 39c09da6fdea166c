/*
 * Runs the device-source fetch with retries while isRunning_device is set, and the finally block
 * clears that flag even if the fetch throws.
 */
package com.misatix.gushici.qgs.oaid

import kotlinx.coroutines.CoroutineScope

/**
 * 启动设备来源收集
 * @param maxRetry 最大重试次数
 * @param position 调用位置标识
 */
internal class DeviceInfoCollectCollectDeviceSourceClosure(
    private val maxRetry: Int,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DeviceInfoCollect.isRunning_device = true
        try {
            // 包装业务逻辑，支持最大重试 maxRetry 次
            DeviceInfoCollect.handleDeviceSourceFetchWithRetry(maxRetry, "${position}_${DeviceInfoCollect.collectedCount}")
        } finally {
            // 业务逻辑执行完成时重置标志
            DeviceInfoCollect.isRunning_device = false
        }
    }
}
