/*
 * Maps the qr_code and url JSON fields into two strings.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class QrCode(
    @SerializedName("qr_code")
    val qrCode: String,
    @SerializedName("url")
    val url: String
)
