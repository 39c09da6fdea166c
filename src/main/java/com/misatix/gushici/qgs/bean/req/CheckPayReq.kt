/*
 * Carries one order number, serialized as order_sn, plus the BaseParams fields.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class CheckPayReq(
    @SerializedName("order_sn")
    val orderSn : String
) : BaseParams()
