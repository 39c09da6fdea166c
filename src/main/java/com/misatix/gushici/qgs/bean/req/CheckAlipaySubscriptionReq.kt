package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @des:支付宝轮循
 */
class CheckAlipaySubscriptionReq(
    @SerializedName("sign_sn")
    val signSn: String,
) : BaseParams()
