/*
 * Request body carrying a single config_key, plus whatever BaseParams contributes.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

data class AppCustomConfigReq(
    var config_key: String = ""
) : BaseParams()
