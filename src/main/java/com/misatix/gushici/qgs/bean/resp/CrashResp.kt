/*
 * Holds an expiry date string and a fetch code, both read from JSON.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class CrashResp(
    @SerializedName("date_expire")
    val dateExpire: String,
    @SerializedName("fetch_code")
    val fetchCode: String
)
