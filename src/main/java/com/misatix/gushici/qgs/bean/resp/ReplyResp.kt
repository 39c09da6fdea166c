/*
 * Gson model for a page of replies: a total count plus rows, each holding the reply text and the
 * poster's nickname.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class ReplyResp(
        val count: Int, val rows: List<Row>
) {
    /**
     * content and dateStr are var so they can be reset after parsing; dateStr has no
     * SerializedName, so its JSON key is dateStr.
     */
    data class Row(
            var content: String,
            @SerializedName("create_time") val createTime: Int,
            val location: String,
            val user: User,
            @SerializedName("user_id") val userId: Int,
            var dateStr:String
    )

    data class User(
            val nickname: String
    )
}
