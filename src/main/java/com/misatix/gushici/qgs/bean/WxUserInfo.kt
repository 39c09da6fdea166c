/*
 * Describes the WeChat user profile JSON that Gson maps into this class; each SerializedName ties
 * a lowercase JSON key to a camel-case property.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

/**
 * Only headImgUrl is nullable, with a null default; every other property is required and non-null
 * in Kotlin.
 */
data class WxUserInfo (
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("headimgurl")
    val headImgUrl: String? = null,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("openid")
    val openId: String,
    @SerializedName("privilege")
    val privilege: List<String>,
    @SerializedName("province")
    val province: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("unionid")
    val unionId: String,
)
