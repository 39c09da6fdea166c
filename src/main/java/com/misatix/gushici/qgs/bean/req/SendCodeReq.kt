/*
 * Request body carrying only a phone string, which is sent under the key phone.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

class SendCodeReq (
    val phone: String
) : BaseParams()
