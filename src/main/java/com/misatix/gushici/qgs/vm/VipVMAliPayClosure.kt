/*
 * Pays one order through Alipay as a suspend block. The order is stored on the view model first. A
 * subscription order becomes an alipays deep link posted for the UI to open. A one-off order is
 * paid through the SDK, and its result status picks the follow-up: a server check on success, or a
 * toast on cancel or network error.
 */
package com.misatix.gushici.qgs.vm

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.MakeOrderResp
import kotlinx.coroutines.CoroutineScope

internal class VipVMAliPayClosure(
    private val activity: Activity,
    private val vm: VipVM,
    private val order: MakeOrderResp,
    private val isSubscription: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = PayTask(activity)
        vm.orderInfo = order
        if (isSubscription) {
            vm._alipaySubscription.postValue("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=${order.url}")
        } else {
            // payV2 blocks until the user leaves the Alipay screen and returns a map of result
            // fields, of which only resultStatus is read here.
            val payResult = task.payV2(order.url, true)
            val resultStatus = payResult["resultStatus"]
            //支付失败，向友盟统计失败信息
            var errMsg = ""
            if (resultStatus.isNullOrEmpty()) {
                errMsg = App.mAppContext.getString(R.string.pay_error)
                vm._toastMsg.postValue(Pair(false, errMsg))
                vm.postPayFailedEventToUmeng("支付宝返回结果码未空")
                return
            }
            when (resultStatus) {
                "9000" -> {
                    vm.postSuccessEventToUmeng()
                    vm.checkPayResult()
                }

                "6001" -> {
                    errMsg = App.mAppContext.getString(R.string.cancel_pay)
                    vm._toastMsg.postValue(Pair(false, errMsg))
                }

                "6002" -> {
                    errMsg = App.mAppContext.getString(R.string.network_error)
                    vm._toastMsg.postValue(Pair(false, errMsg))
                }
            }
            // Cancel, network error and any unlisted status all reach here, so each is reported as
            // a failure; unlisted statuses get no toast.
            if (resultStatus != "9000") {
                vm.postPayFailedEventToUmeng("支付校验失败，支付宝错误码：$resultStatus")
            }
        }
    }
}
