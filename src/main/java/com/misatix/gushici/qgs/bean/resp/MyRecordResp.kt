/*
 * Holds a server list of recordings, with Gson mapping snake_case keys onto these fields, and
 * converts each row into a local Record entity. buildToRecord copies the row's poem, sound and
 * timing fields into a new Record and takes the user id from the user detail stored in the default
 * MMKV instance.
 */
package com.misatix.gushici.qgs.bean.resp

import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.db.entity.Record

data class MyRecordResp(
    val rows: List<Row>
) {
    data class Row(
        val author: Author,
        @SerializedName("author_id")
        val authorId: Int,
        val id: Int,
        val poetry: Poetry,
        @SerializedName("poetry_id")
        val poetryId: Int,
        @SerializedName("sound_url")
        val soundUrl: String,
        val duration: Int,
        @SerializedName("create_time")
        val createTime: Int,
        val title: String
    ) {
        fun buildToRecord(type: Int): Record {
            return Record().apply {
                // The !! throws a NullPointerException when no user detail is stored under this
                // key, so a stored user detail must exist before any row is converted.
                val userDetail: UserDetail = MMKV.defaultMMKV().decodeParcelable(
                    "KEY_USER_DETAIL",
                    UserDetail::class.java
                )!!
                userId = userDetail.id
                poemId = poetryId
                poemName = poetry.title
                poemContent = poetry.content
                uploadStatus = 1
                // The this@Row qualifier is needed because inside apply an unqualified name
                // resolves to the Record's property, which would assign the field to itself.
                this.duration = this@Row.duration
                createTime = this@Row.createTime
                // The this qualifier targets the Record's property; an unqualified type names the
                // function parameter.
                this.type = type
                serverId = this@Row.id
                name = this@Row.title
                soundUrl = this@Row.soundUrl
            }
        }
    }

    data class Author(
        val dynasty: Dynasty,
        @SerializedName("dynasty_id")
        val dynastyId: Int,
        @SerializedName("head_img")
        val headImg: String,
        val id: Int,
        val name: String
    )

    data class Poetry(
        val content: String,
        val id: Int,
        val title: String
    )

    data class Dynasty(
        val id: Int,
        val name: String
    )
}
