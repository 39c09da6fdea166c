/*
 * Handles the result of the first activation attribution report. On success it clears sendState
 * and stores a full or partial activation mark, depending on whether an OAID was sent. It also
 * records the first success time and, if no device source is saved, schedules device-source
 * collection. On a logic or network error it retries after five seconds while num is at most
 * numMax, and otherwise clears sendState.
 */
package com.misatix.gushici.qgs.oaid

import android.os.Handler
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.exception.RequestLogicException

import java.io.IOException

/**
 * 首次激活归因回调类
 * @param oaidValue OAID值，为空表示未获取到OAID
 */
class DeviceInfoCollectFirstActivationAttributionRetryClosure1x1 internal constructor(
    private val oaidValue: String
) : JustSuccessCallback() {

    override fun success() {
        DeviceInfoCollect.sendState = 0
        // A non-empty oaidValue stores "1" as a full activation. An empty one means the report was
        // sent without an OAID and stores "2".
        if (oaidValue.isNotEmpty()) {
            LogUtils.i("激活上报成功(${DeviceInfoCollect.num})，完整激活")
            DeviceInfoCollect.saveValue(
                DeviceInfoCollect.SPKey_ReportState_Full,
                "1"
            )
        } else {
            LogUtils.i("激活上报成功(${DeviceInfoCollect.num})，不完整激活")
            DeviceInfoCollect.saveValue(
                DeviceInfoCollect.SPKey_ReportState_Full,
                "2"
            )
        }

        // Only the first success sets the timestamp, so later successes keep the earlier value.
        if (DeviceInfoCollect.activateSuccessTime <= 0) {
            DeviceInfoCollect.activateSuccessTime = System.currentTimeMillis()
        }

        if (TextUtils.isEmpty(DeviceInfoCollect.getValue(DeviceInfoCollect.SPKey_DeviceSource, ""))) {
            // 启动设备来源收集
            Handler().postDelayed({
                DeviceInfoCollect.collectDeviceSource(4)
            }, 3000)
        }
    }

    override fun onLogicError(logicException: RequestLogicException) {
        LogUtils.i("激活上报失败(${DeviceInfoCollect.num})：${logicException.errorMsg}")
        // For example, with numMax 3, num values 1 to 3 schedule another attempt and num 4 resets
        // sendState and stops; this class never changes num.
        if (DeviceInfoCollect.num <= DeviceInfoCollect.numMax) {
            // 上报失败后 5s 重试
            Handler().postDelayed({
                DeviceInfoCollect.firstActivationAttributionRetry()
            }, 5000)
        } else {
            DeviceInfoCollect.sendState = 0
        }
    }

    override fun onNetworkError(exception: IOException) {
        LogUtils.i("激活上报失败(${DeviceInfoCollect.num})：$exception")
        if (DeviceInfoCollect.num <= DeviceInfoCollect.numMax) {
            // 上报失败后 5s 重试
            Handler().postDelayed({
                DeviceInfoCollect.firstActivationAttributionRetry()
            }, 5000)
        } else {
            DeviceInfoCollect.sendState = 0
        }
    }
}
