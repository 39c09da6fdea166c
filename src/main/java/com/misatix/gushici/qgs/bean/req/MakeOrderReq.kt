/*
 * Order-creation request body in which Gson writes goodsId as good_id, payChannel as pay_channel
 * and otherUserId as child_user_id.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class MakeOrderReq(
    @SerializedName("good_id")
    val goodsId: Int,
    @SerializedName("pay_channel")
    val payChannel: Int,
    @SerializedName("child_user_id")
    val otherUserId: Int
) : BaseParams()
