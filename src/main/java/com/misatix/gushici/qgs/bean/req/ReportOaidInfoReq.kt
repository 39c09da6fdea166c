/*
 * Request body holding one oaidInfo string, which Gson sends under the key oaid_info.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class ReportOaidInfoReq(
    @SerializedName("oaid_info")
    val oaidInfo: String,
):BaseParams()
