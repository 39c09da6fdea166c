/*
 * Gson-mapped subscription state; isPaid interprets the raw pay_status code.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class SubscriptionStatusResp(
    @SerializedName("pay_status")
    val payStatus: Int,
    @SerializedName("pay_time")
    val payTime: String,
    @SerializedName("period_status")
    val periodStatus: Int
) {
    /**
     * Only code 2 counts as paid, and every other value, including 0, returns false.
     */
    fun isPaid():Boolean{
        return payStatus == 2
    }
}
