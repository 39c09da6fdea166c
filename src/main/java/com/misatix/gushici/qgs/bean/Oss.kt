/*
 * Holds cloud storage credentials and upload location data parsed from JSON by Gson; each
 * SerializedName maps a lowercase or underscored JSON key onto a camel-case property.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads expiration as plain text and status as a bare integer, with no parsing here.
 */
data class Oss(
    val status: Int,
    @SerializedName("accesskey")
    val accessKey: String,
    @SerializedName("accesskeysecret")
    val accessKeySecret: String,
    val expiration: String,
    @SerializedName("securitytoken")
    val securityToken: String,
    @SerializedName("endpoint")
    val endPoint: String,
    @SerializedName("bucketname")
    val bucketName: String,
    @SerializedName("file_dir")
    val fileDir: String,
    @SerializedName("res_base_url")
    val resBaseUrl: String,
)
