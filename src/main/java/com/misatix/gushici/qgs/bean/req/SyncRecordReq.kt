/*
 * Request body describing one recording: its type, author and poem ids, sound URL, duration,
 * creation time and title.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * Gson writes the ids, the URL and the time under snake_case keys.
 */
class SyncRecordReq(
    val type: Int,
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("poetry_id")
    val poetryId: Int,
    @SerializedName("sound_url")
    val soundUrl: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("create_time")
    val createTime: Int,
    val title: String,
) : BaseParams()
