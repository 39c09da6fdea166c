/*
 * Calls initVipStatus on each row of the protect bind list, then posts the rows as a new mutable
 * list. Network or logic failures show a toast after the base Callback handling.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.exception.RequestLogicException

import java.io.IOException

class BaseProtectVMProtectBindListClosure1x1(private val viewModel: BaseProtectVM) :
    Callback<ProtectListResp>(viewModel) {
    override fun success(data: ProtectListResp) {
        data.rows.forEach {
            it.initVipStatus()
        }
        viewModel._protectBindList.postValue(data.rows.toMutableList())
    }

    override fun onNetworkError(exception: IOException) {
        super.onNetworkError(exception)
        // Network failures use the fixed network_error string; logic failures show the server's
        // errorMsg.
        viewModel.showToastMsg(App.mAppContext.getString(R.string.network_error))
    }

    override fun onLogicError(logicException: RequestLogicException) {
        super.onLogicError(logicException)
        viewModel.showToastMsg(logicException.errorMsg)
    }
}
