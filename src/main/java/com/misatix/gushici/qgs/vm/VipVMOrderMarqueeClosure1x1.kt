/*
 * Posts the rows of a fetched order marquee to orderMarquee for the UI to observe.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.OrderMarqueeResp
import com.misatix.gushici.qgs.business.Callback

class VipVMOrderMarqueeClosure1x1(private val vm: VipVM) :
    Callback<OrderMarqueeResp>(vm) {
    override fun success(data: OrderMarqueeResp) {
        vm._orderMarquee.postValue(data.rows)
    }
}
