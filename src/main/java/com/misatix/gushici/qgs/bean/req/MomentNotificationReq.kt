/*
 * Notification paging request on top of BaseParams; page is mutable, limit is fixed.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

data class MomentNotificationReq(
    var page: Int,
    val limit: Int
) : BaseParams()
