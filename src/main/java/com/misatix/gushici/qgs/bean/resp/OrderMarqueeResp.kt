/*
 * Gson-mapped response holding order rows, each pairing a purchased good and its buyer with pay
 * and time values kept as strings.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class OrderMarqueeResp(
    val rows: List<Row>
) {
    /**
     * goodId and userId come from their own JSON keys, separate from the id fields inside the
     * nested good and user.
     */
    data class Row(
        val good: Good,
        @SerializedName("good_id")
        val goodId: Int,
        @SerializedName("pay_time")
        val payTime: String,
        val time: String,
        val user: User,
        @SerializedName("user_id")
        val userId: Int
    )

    data class Good(
        val id: Int,
        val name: String
    )

    data class User(
        val id: Int,
        val nickname: String,
        @SerializedName("avatar_url")
        val avatar: String
    )
}
