/*
 * Moment list request extending BaseParams; both page and limit stay mutable.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

data class MomentReq(
    var page: Int,
    var limit: Int
): BaseParams()
