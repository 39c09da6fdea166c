/*
 * Error handler for placing an order. It clears the loading state, then toasts the server's
 * message for a RequestLogicException, or a generic make-order failure text for any other
 * Throwable.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.exception.RequestLogicException

/**
 * 下单失败
 */
internal class VipVMMakeOrderAndPayOrderClosure1x1(private val vm: VipVM) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        /**
         * 下单失败或者其他 错误
         */
        vm._isLoading.postValue(Pair(false, ""))
        if (it is RequestLogicException) {
            vm._toastMsg.postValue(Pair(true, it.errorMsg))
        } else {
            vm._toastMsg.postValue(Pair(true, App.mAppContext.getString(R.string.make_order_failed)))
        }
    }

}
