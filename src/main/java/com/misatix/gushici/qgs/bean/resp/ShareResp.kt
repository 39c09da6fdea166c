/*
 * Gson model for share content: title, text and a QrCode read from qr_code.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class ShareResp(
        val title: String,
        val content: String,
        @SerializedName("qr_code") val qrCode: QrCode
)
