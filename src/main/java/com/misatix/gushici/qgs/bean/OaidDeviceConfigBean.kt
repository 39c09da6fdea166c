package com.misatix.gushici.qgs.bean

// Stands in for the app's missing OaidDeviceConfigBean: the OAID collection config kept in MMKV "oaid_device_config"
// (wait time in seconds and which OAID SDK runs on which device brands).
class OaidDeviceConfigBean {
    var time: Int = 5
    var models: List<OaidModel>? = null

    class OaidModel {
        var oaid_sdk: String = ""
        var device_model: String = ""
    }
}
