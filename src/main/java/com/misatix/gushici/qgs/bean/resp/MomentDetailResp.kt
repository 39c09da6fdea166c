/*
 * Gson turns a moment's detail JSON into this data class, with @SerializedName mapping snake_case
 * keys onto camelCase fields. The nested classes hold the author, the comments and their replies,
 * the likes and the linked poetry.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class MomentDetailResp(
    val author: Author,
    @SerializedName("author_id")
    val authorId: Int,
    val comment: Comment,
    var content: String,
    @SerializedName("create_time")
    val createTime: String,
    val id: Int,
    val img: String,
    val like: MomentResp.Like,
    val poetry: Poetry,
    @SerializedName("poetry_id")
    val poetryId: Int
) {
    data class Author(
        @SerializedName("head_img")
        val headImg: String,
        val id: Int,
        val name: String
    )

    data class Comment(
        val count: Int,
        val rows: List<Row>
    )

    data class Like(
        val count: Int,
        val rows: List<RowX>
    )

    data class Poetry(
        val id: Int,
        val title: String
    )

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
        val count: Int,
        val rows: List<Any>
    )

    data class User(
        val nickname: String
    )

    data class RowX(
        val user: User,
        @SerializedName("user_id")
        val userId: Int
    )
}
