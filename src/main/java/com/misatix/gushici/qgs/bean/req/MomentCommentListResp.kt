/*
 * Gson model for a comment list: a count plus rows, each row holding the commenter's nickname and
 * a nested reply count.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName

data class MomentCommentListResp(
    val count: Int,
    val rows: List<Row>
) {
    /**
     * createTime and userId read the snake_case keys create_time and user_id; the other fields
     * match their JSON names directly.
     */
    data class Row(
        val content: String,
        @SerializedName("create_time")
        val createTime: Int,
        val id: Int,
        val location: String,
        val reply: Reply,
        val user: User,
        @SerializedName("user_id")
        val userId: Int
    )

    data class Reply(
        val count: Int
    )

    data class User(
        val nickname: String
    )
}
