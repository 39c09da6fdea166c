/*
 * Paged request filtered by type; page and pageSize are mutable, so one instance can be advanced
 * between calls.
 */
package com.misatix.gushici.qgs.bean.req

import com.misatix.gushici.qgs.bean.BaseParams

class FavoriteDetailReq (
    val type: String,
    var page: Int,
    var pageSize: Int,
): BaseParams()
