/*
 * Gson model of a QQ access-token response; @SerializedName maps snake_case JSON keys such as
 * access_token and expires_in onto camelCase properties, while msg, pf, pfkey and ret match their
 * keys directly.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

data class QQAccessToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("authority_cost")
    val authorityCost: Long,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("expires_time")
    val expiresTime: Long,
    @SerializedName("login_cost")
    val loginCost: Long,
    val msg: String,
    @SerializedName("openid")
    val openId: String,
    @SerializedName("pay_token")
    val payToken: String,
    val pf: String,
    val pfkey: String,
    @SerializedName("query_authority_cost")
    val queryAuthorityCost: Long,
    val ret: Long
)
