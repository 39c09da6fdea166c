/*
 * Handles a LearnPlanResp reply. Both outcomes clear the loading indicator and show a toast, with
 * a fixed success text or the server's error message.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.exception.RequestLogicException

class SoundDetailVMLearnAddClosure1x2(private val viewModel: SoundDetailVM) : Callback<LearnPlanResp>(viewModel) {

    override fun success(data: LearnPlanResp) {
        viewModel._isLoading.postValue(Pair(false, ""))
        viewModel._toastMsg.postValue(Pair(false, "加入成功"))
    }

    /**
     * Network errors are not overridden here, so they go to Callback's own handling.
     */
    override fun onLogicError(logicException: RequestLogicException) {
        viewModel._isLoading.postValue(Pair(false, ""))
        viewModel._toastMsg.postValue(Pair(false, logicException.errorMsg))
    }
}
