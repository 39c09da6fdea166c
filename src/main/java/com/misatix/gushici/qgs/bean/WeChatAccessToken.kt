/*
 * Holds an access-token response decoded by Gson, mapping the snake_case JSON keys to camelCase
 * properties.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

data class WeChatAccessToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("openid")
    val openid: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("unionid")
    val unionId: String
)
