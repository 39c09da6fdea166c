/*
 * Gson data classes for a response made of one activity record plus a list of rows, where each row
 * nests author, poetry and user objects beside their id fields. Properties without @SerializedName
 * take their JSON key from the Kotlin property name.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class FhlDetailResp(
    val fhl: ChallengeResp.FhlActivity,
    val rows: List<Row>
) {
    data class Row(
        @SerializedName("author")
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        @SerializedName("content")
        val content: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("poetry")
        val poetry: Poetry,
        @SerializedName("poetry_id")
        val poetryId: Int,
        @SerializedName("user")
        val user: User,
        @SerializedName("user_id")
        val userId: Int
    )

    /**
     * 诗词信息
     */
    data class Poetry(
        val id: Int,
        val title: String
    )

    /**
     * 用户信息
     */
    data class User(
        @SerializedName("avatar_url")
        val avatarUrl: String,
        val id: Int,
        val nickname: String
    )

    /**
     * 作者信息
     */
    data class Author(
        val id: Int,
        val name: String
    )
}
