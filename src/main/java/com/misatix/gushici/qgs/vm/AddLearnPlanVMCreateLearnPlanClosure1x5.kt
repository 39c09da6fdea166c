/*
 * Callback for a create-learn-plan request that turns each outcome into posts on the view model's
 * LiveData fields. A success broadcasts a refresh event on EventBus and publishes the created
 * plan. A logic error becomes a toast message, and a network error is exposed as is.
 */
package com.misatix.gushici.qgs.vm

import com.blankj.utilcode.util.UiMessageUtils
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.event.LearnPlanRefreshEvent
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException
import org.greenrobot.eventbus.EventBus

class AddLearnPlanVMCreateLearnPlanClosure1x5 internal constructor(private val vm: AddLearnPlanVM) : RepositoryDataCallback<LearnPlanResp> {
    override fun success(data: LearnPlanResp) {
        // UI message 118 is sent only when the view model holds otherUserInfo.
        if (vm.otherUserInfo != null) {
            UiMessageUtils.getInstance().send(118)
        }
        EventBus.getDefault().post(LearnPlanRefreshEvent(data))
        vm._learnPlanAddStatus.postValue(data)
        // Each of the three callbacks ends with this same post, so the loading state is cleared
        // whatever the outcome.
        vm._isLoading.postValue(false to "")
    }

    override fun onLogicError(logicException: RequestLogicException) {
        vm._toastMsg.postValue(false to logicException.errorMsg)
        vm._isLoading.postValue(false to "")
    }

    override fun onNetworkError(exception: IOException) {
        vm._networkError.postValue(exception)
        vm._isLoading.postValue(false to "")
    }
}
