/*
 * Holds one integer field, third_traffic_source, as an immutable data value.
 */
package com.misatix.gushici.qgs.bean.resp

data class DeviceSourceResp(
    val third_traffic_source: Int
)
