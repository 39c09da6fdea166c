/*
 * Request parameters holding one phone number, plus the shared BaseParams fields.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

data class VerifyCodeReq(
    val phone: String,
) : BaseParams()
