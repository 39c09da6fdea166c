/*
 * Open paging base for requests: page defaults to 1 and limit to 20, both mutable.
 */
package com.misatix.gushici.qgs.bean.req.base

import com.misatix.gushici.qgs.bean.BaseParams

open class BasePageReq(
    var page: Int = 1,
    var limit: Int = 20,
) : BaseParams()
