package com.misatix.gushici.qgs.bean

// Stands in for the app's missing OaidInfoBean: the OAID collection report sent (as JSON) by /api/common/reportOaidInfo.
class OaidInfoBean {
    var device_brand: String = ""
    var device_model: String = ""
    var total_time: Long = 0
    var oaid_results: Map<String, OaidSdkInfo>? = null
    var delay_time: Int = 0
    var report_timestamp: Long = 0

    class OaidSdkInfo(
        var oaid: String?,
        var status: String?,
        var cost_time: Long
    ) {
        var error_message: String? = null
    }
}
