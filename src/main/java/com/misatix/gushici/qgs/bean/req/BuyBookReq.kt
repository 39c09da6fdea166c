/*
 * Book purchase request; Gson sends bookIds, totalPrice and payChannel under snake_case keys,
 * while phone, address and name keep their Kotlin names.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class BuyBookReq(
    @SerializedName("book_ids")
    val bookIds: Int,//商品ID
    @SerializedName("total_price")
    val totalPrice: Float,     //支付金额
    val phone: String,
    val address: String,
    val name: String,
    @SerializedName("pay_channel")
    val payChannel: Int// 购买渠道 1-微信 2-支付宝
) : BaseParams()
