/*
 * Search view model that pages through MingJu results with a single mutable request kept across
 * calls.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.MingJuReq

import javax.inject.Inject

class MingJuByParamsVM @Inject constructor() : BaseSearchVM() {

    var mingJuReq: MingJuReq = MingJuReq(0, "", "", "", 0, "")

    fun refreshMingJu() {
        // Only refresh resets the page; load-more reuses whatever page the request holds.
        mingJuReq.page = 1
        loadMingJuList(mingJuReq)
    }

    fun loadMoreMingJu() {
        loadMingJuList(mingJuReq)
    }
}
