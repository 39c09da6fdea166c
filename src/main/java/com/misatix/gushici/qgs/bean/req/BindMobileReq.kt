/*
 * Mobile-binding request; Gson sends verifyCode as verify_code and the other three fields under
 * their Kotlin names.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class BindMobileReq(
    val mobile: String,
    @SerializedName("verify_code")
    val verifyCode: String,
    val bind_user_id: String,
    val bind_key: String
) : BaseParams()
