/*
 * Gson model for an scjl detail: the activity, reused as ChallengeResp.ScjlActivity, plus rows
 * that each tie a user's content to a poetry and its author.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName

data class ScjlDetailResp(
    val rows: List<Row>,
    val scjl: ChallengeResp.ScjlActivity
) {
    /**
     * Each field names its JSON key, even where it matches, so renaming a Kotlin property does not
     * change parsing.
     */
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

    data class Author(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    )

    data class Poetry(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    )

    /**
     * avatarUrl is read from avatar_url; id and nickname map under their own names.
     */
    data class User(
        @SerializedName("avatar_url")
        val avatarUrl: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("nickname")
        val nickname: String
    )
}
