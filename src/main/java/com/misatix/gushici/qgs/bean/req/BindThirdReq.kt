package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

/**
 * @des:绑定第三方
 */
class BindThirdReq(
    val type: Int,//1微信； 2 QQ； 3 微博
    val openid: String,
    val unionid: String?,
    val nickname: String,
    @SerializedName("avatar_url")
    val avatarUrl: String
) : BaseParams()
