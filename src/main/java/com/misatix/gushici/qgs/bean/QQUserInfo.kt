/*
 * Gson maps a QQ user profile JSON object onto these fields by their SerializedName keys.
 * figureurlQq2 is the only field declared nullable.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

data class QQUserInfo(
    @SerializedName("figureurl")
    val figureurl: String,
    @SerializedName("figureurl_1")
    val figureurl1: String,
    @SerializedName("figureurl_2")
    val figureurl2: String,
    @SerializedName("figureurl_qq_1")
    val figureurlQq1: String,
    @SerializedName("figureurl_qq_2")
    val figureurlQq2: String?,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("ret")
    val ret: Int
)
