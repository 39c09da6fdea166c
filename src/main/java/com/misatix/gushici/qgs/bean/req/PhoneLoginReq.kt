/*
 * Phone login request; type defaults to 3 and code serializes as verify_code.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

class PhoneLoginReq(
    val type: Int = 3,
    var phone: String,
    @SerializedName("verify_code")
    var code: String
): BaseParams()
