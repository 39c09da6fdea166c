/*
 * Paging for new poems; unlike the other request classes, it does not extend BaseParams.
 */
package com.misatix.gushici.qgs.bean.req

class NewPoemReq(
    var page: Int,
    var pageSize: Int
)
