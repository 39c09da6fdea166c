/*
 * On success, hides loading and posts the query result. A logic error runs the base handling, then
 * shows the server's errorMsg, while network errors are left to the inherited Callback.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.QueryUserResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.exception.RequestLogicException

class BaseProtectVMQueryUserClosure1x1(private val viewModel: BaseProtectVM) :
    Callback<QueryUserResp>(viewModel) {
    override fun success(data: QueryUserResp) {
        viewModel.hideLoading()
        viewModel._queryUserResp.postValue(data)
    }

    override fun onLogicError(logicException: RequestLogicException) {
        super.onLogicError(logicException)
        viewModel.showToastMsg(logicException.errorMsg)
    }
}
