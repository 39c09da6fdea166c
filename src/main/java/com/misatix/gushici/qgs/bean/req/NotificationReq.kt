/*
 * Notification paging request; limit defaults to 30 when only page is given.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

class NotificationReq(
    var page: Int,
    var limit: Int = 30
) : BaseParams()
