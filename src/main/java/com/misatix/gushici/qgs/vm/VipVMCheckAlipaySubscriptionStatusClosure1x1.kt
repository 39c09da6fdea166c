/*
 * Handles the server's answer for an Alipay subscription. Loading is hidden in every case; a paid
 * status posts success and refreshes the user, and otherwise the raw pay status is toasted.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.SubscriptionStatusResp
import com.misatix.gushici.qgs.business.Callback

class VipVMCheckAlipaySubscriptionStatusClosure1x1(private val vm: VipVM) :
    Callback<SubscriptionStatusResp>(vm) {
    override fun success(data: SubscriptionStatusResp) {
        vm.hideLoading()
        if (data.isPaid()) {
            vm._paySuccess.postValue(true)
            vm.updateUserDetail()
        } else {
            vm.showToastMsg("支付失败：${data.payStatus}")
        }
    }
}
