/*
 * Holds two appeal-page entry points, one for the mine screen and one for settings, each paired
 * with an Int switch. Gson maps the snake_case JSON keys, and Parcelize lets the object be passed
 * between components.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcelable
import com.blankj.utilcode.util.AppUtils
import com.google.gson.annotations.SerializedName
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.network.Url
import com.misatix.gushici.qgs.utils.ChannelUtil
import kotlinx.parcelize.Parcelize

/**
 * Default URLs are built at construction time from the base URL, package name, channel and stored
 * user id. The id falls back to 0 when MMKV holds no UserDetail. Only the mine URL adds the app
 * version, and both end with an empty device_info.
 */
@Parcelize
data class Tousu(
    @SerializedName("mine_jump_url")
    val mineJumpUrl: String = "${Url.baseUrl}/index/appeal/appeal?package_name=${AppUtils.getAppPackageName()}&platform=android&channel=${ChannelUtil.instance.channel()}&version=${AppUtils.getAppVersionName()}&user_id=${MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.id ?: 0}&device_info=",
    @SerializedName("mine_switch")
    val mineSwitch: Int = 1,
    @SerializedName("setting_jump_url")
    val settingJumpUrl: String = "${Url.baseUrl}/index/appeal/appeal?package_name=${AppUtils.getAppPackageName()}&platform=android&channel=${ChannelUtil.instance.channel()}&user_id=${MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.id ?: 0}&device_info=",
    @SerializedName("setting_switch")
    val settingSwitch: Int = 1
) : Parcelable
