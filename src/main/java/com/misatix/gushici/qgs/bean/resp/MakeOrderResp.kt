/*
 * Gson model that maps the order_sn and sign_sn JSON fields, plus a url string.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class MakeOrderResp(
    @SerializedName("order_sn")
    val orderSn: String,
    @SerializedName("sign_sn")
    val signSn: String,
    val url: String
)
