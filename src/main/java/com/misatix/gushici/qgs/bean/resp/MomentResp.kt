/*
 * Gson fills these nested data classes from one page of moment posts: the top level holds an
 * unread-notification count and the rows, and each row nests its author, a comment summary with
 * comment rows, a like summary with liker rows, and the poetry it refers to.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

// Stands in for the app's missing MomentResp: one page of the moments circle (/api/config/getCircle) and the count of
// unread moment notifications.
data class MomentResp(
    @SerializedName("moment_notification_count")
    val momentNotificationCount: Int,
    val rows: List<Row>
) {
    /**
     * content is a var, so it can be rewritten after parsing; every other field keeps the value
     * read from the JSON.
     */
    data class Row(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        val comment: Comment,
        var content: String,
        @SerializedName("create_time")
        val createTime: String,
        val id: Int,
        val img: String,
        val like: Like,
        val poetry: Poetry,
        @SerializedName("poetry_id")
        val poetryId: Int
    )

    data class Author(
        @SerializedName("head_img")
        val headImg: String,
        val name: String
    )

    data class Comment(
        val count: Int,
        val rows: List<CommentRow>
    )

    /**
     * create_time is an Int here but a String on Row, so a comment and a post expect different
     * JSON types for the same key.
     */
    data class CommentRow(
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

    data class Like(
        val count: Int,
        val rows: List<LikeRow>
    )

    data class LikeRow(
        val user: User
    )

    data class Poetry(
        val id: Int,
        val title: String
    )
}
