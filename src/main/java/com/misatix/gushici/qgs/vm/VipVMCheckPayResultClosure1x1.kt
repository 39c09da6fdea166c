/*
 * Handles each answer of the pay-status check and drives its retries through the view model's
 * shared getOrderDetailNum counter. A status of 2 counts as paid: success is posted, the user is
 * refreshed, and message 118 is sent only when mOtherUserInfo is set. Any other status, a logic
 * error or a network error calls checkPayResult again while the counter is below 10.
 */
package com.misatix.gushici.qgs.vm

import com.blankj.utilcode.util.UiMessageUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.CheckPayStatusResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 检测支付成功结果 的回调 判断是否支付成功，支付成功冲洗更新用户信息
 *
 */
class VipVMCheckPayResultClosure1x1(private val vm: VipVM) :
    RepositoryDataCallback<CheckPayStatusResp> {


    override fun success(data: CheckPayStatusResp) {
        vm._isLoading.postValue(Pair(false, ""))
        when (data.status) {
            2 -> {
                vm._paySuccess.postValue(true)
                vm.updateUserDetail()
                if (vm.mOtherUserInfo != null) {
                    UiMessageUtils.getInstance().send(118)
                }
            }
            else -> {
                // With the counter at 0, ten more checks run and the eleventh unpaid answer posts
                // failure; loading was already hidden above, unlike on the error paths.
                if (vm.getOrderDetailNum < 10) {
                    vm.getOrderDetailNum++
                    vm.checkPayResult()
                } else {
                    vm._paySuccess.postValue(false)
                    vm._toastMsg.postValue(Pair(false, "未支付成功：" + data.status))
                }
            }
        }

    }

    override fun onLogicError(logicException: RequestLogicException) {
        if (vm.getOrderDetailNum < 10) {
            vm.getOrderDetailNum++
            vm.checkPayResult()
        } else {
            // During error retries loading stays on, and it is cleared only once the retries run
            // out.
            vm._isLoading.postValue(Pair(false, ""))
            vm._toastMsg.postValue(Pair(false, logicException.errorMsg))
        }
    }

    override fun onNetworkError(exception: IOException) {
        if (vm.getOrderDetailNum < 10) {
            vm.getOrderDetailNum++
            vm.checkPayResult()
        } else {
            vm._isLoading.postValue(Pair(false, ""))
            vm._toastMsg.postValue(
                Pair(
                    false,
                    App.mAppContext.getString(R.string.network_error)
                )
            )
        }
    }
}
