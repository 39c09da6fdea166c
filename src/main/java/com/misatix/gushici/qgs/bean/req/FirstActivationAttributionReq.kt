/*
 * Request body for first-activation attribution: only os_version and ext are required, and ext and
 * extLog are sent as intelligence_package keys.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class FirstActivationAttributionReq(
    val os_version: String,
    val type : String = "",
    @SerializedName("intelligence_package")
    val ext : String,
    @SerializedName("oaid_success_time")
    var oaidTime: String = "",
    @SerializedName("intelligence_package_log")
    val extLog: String = "",
    @SerializedName("oaid_type")
    val oaid_type: String = ""
): BaseParams()
