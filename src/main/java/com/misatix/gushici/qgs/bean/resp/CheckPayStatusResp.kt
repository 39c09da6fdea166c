/*
 * Holds the payment status code and pay time from JSON. toString is written by hand because this
 * is not a data class.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

class CheckPayStatusResp(
    @SerializedName("pay_status")
    val status: Int,
    @SerializedName("pay_time")
    val payTime: String
) {
    override fun toString(): String {
        return "CheckPayStatusResp(status=$status, payTime='$payTime')"
    }
}
