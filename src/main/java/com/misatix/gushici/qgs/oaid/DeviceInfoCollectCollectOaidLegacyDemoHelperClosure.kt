/*
 * Handles the OAID callback: it stores a non-null oaid in DeviceInfoCollect, decrements the shared
 * pending-operation counter, clears the collecting flag, then reports completion with 0.
 */
package com.misatix.gushici.qgs.oaid

import com.blankj.utilcode.util.LogUtils

class DeviceInfoCollectCollectOaidLegacyDemoHelperClosure internal constructor() : OAIDHelper.AppIdsUpdater {

    override fun onIdsValid(ids: String?, oaid: String?) {
        LogUtils.i(
            "激活上报-结束获取oaid:" + DeviceInfoCollect.isMainThread()
                    + ",time:" + System.currentTimeMillis()
        )

        // 收集到oaid，直接赋值
        if (oaid != null) {
            // A null oaid leaves the stored value unchanged, but the completion steps below still
            // run.
            DeviceInfoCollect.updateOAID(oaid)
        }

        // OAID收集完成，减少异步操作计数
        val remaining = DeviceInfoCollect.pendingAsyncOperations.decrementAndGet()
        LogUtils.i("激活上报-OAID收集完成，剩余异步操作数量: $remaining")
        DeviceInfoCollect.oaidCollecting.set(false)

        // OAID获取完成后，通知异步操作完成
        DeviceInfoCollect.onGetOAIDSuccess(0)

    }
}
