/*
 * Login request whose type sits alongside optional credential and profile fields, several renamed
 * by Gson to snake_case keys such as verify_code, avatar_url and openid.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * Only type and openId lack defaults; other fields default to empty strings except avatar, which
 * defaults to null and so is omitted by a default Gson instance.
 */
data class LoginReq(
    val type: Int,
    val phone: String? = "",
    val email: String? = "",
    @SerializedName("verify_code")
    val code: String? = "",
    val password: String? = "",
    val account: String? = "",
    val nickname: String? = "",
    val sex: String? = "",
    val birthday: String? = "",
    @SerializedName("avatar_url")
    val avatar: String? = null,
    @SerializedName("province_name")
    val provinceName: String? = "",
    @SerializedName("city_name")
    val cityName: String? = "",
    @SerializedName("openid")
    val openId: String,
    @SerializedName("unionid")
    val unionId: String? = "",
    @SerializedName("verify_type")
    val verifyType: String? = "",
) : BaseParams()
