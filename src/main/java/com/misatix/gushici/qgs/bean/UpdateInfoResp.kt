/*
 * Carries an app update record from JSON, mapping download_url to downloadUrl.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

data class UpdateInfoResp(
    var content: String,
    @SerializedName("download_url")
    var downloadUrl: String,
    val id: Int,
    var status: Int,
    var version: String
)
