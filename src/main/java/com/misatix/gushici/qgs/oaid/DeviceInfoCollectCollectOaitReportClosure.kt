/*
 * Receives OAID collection events and passes them to DeviceInfoCollect. A complete result map and
 * a timed-out partial map go to the same handler. The first valid single OAID is stored and
 * persisted together with its type, and a successful report is recorded in preferences.
 */
package com.misatix.gushici.qgs.oaid

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils

class DeviceInfoCollectCollectOaitReportClosure internal constructor() : OaidCollectionManager.OaidCollectionListener {

    override fun onAllOaidCollected(oaidResults: MutableMap<String, String>) {
        LogUtils.i("激活上报-新OAID收集完成: $oaidResults")
        DeviceInfoCollect.handleNewOaidResults(oaidResults)
    }

    override fun onOaidCollectionTimeout(partialResults: MutableMap<String, String>) {
        LogUtils.w("激活上报-新OAID收集超时: $partialResults")
        DeviceInfoCollect.handleNewOaidResults(partialResults)
    }

    override fun onOaidCollect(type: String?, oaid: String?) {
        //本质是单一厂商收集方式
        if (TextUtils.isEmpty(DeviceInfoCollect.oaid)) {
            //收集到任意一种oaid即可
            if (DeviceInfoCollect.isValidOaid(oaid!!)) {
                DeviceInfoCollect.oaid = oaid
                DeviceInfoCollect.oaid_type = type!!
                DeviceInfoCollect.saveValue(DeviceInfoCollect.SPKey_OAID_TYPE, type)
                DeviceInfoCollect.saveValue(DeviceInfoCollect.SPKey_OAID, DeviceInfoCollect.oaid ?: "")
            }
        }
    }

    /**
     * The "1" is saved under SPKey_ReportOaidInfo to record that the OAID data was reported
     * successfully.
     */
    override fun reportOaidSuccess() {
        //数据上报成功
        DeviceInfoCollect.saveValue(DeviceInfoCollect.SPKey_ReportOaidInfo, "1")
    }
}
