/*
 * Request body that sends one test_key string, empty by default, along with the BaseParams fields.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

data class DeviceSourceReq(
    var test_key : String = "",
): BaseParams()
