/*
 * Handles the result of a feedback-list page request for a FeedbackVM, writing into its rows,
 * paging state and status LiveData. isRefresh decides whether a page replaces the existing rows or
 * is appended to them. Each outcome picks the page state from whether the list is empty
 * afterwards.
 */
package com.misatix.gushici.qgs.vm

import com.drake.statelayout.Status
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.resp.FeedbackListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

/**
 * 反馈列表回调
 */
class FeedbackVMFeedbackListClosure1x1(private val vm: FeedbackVM, private val isRefresh: Boolean) :
    Callback<FeedbackListResp>(vm) {
    override fun success(data: FeedbackListResp) {
        // A successful load resets the stored unread-reply count to 0 and posts false to
        // commitFeedbackState.
        MMKV.defaultMMKV().encode("KEY_UN_READ_FEEDBACK_REPLY_COUNT", 0)
        vm._commitFeedbackState.postValue(false)
        vm._isLoading.postValue(Pair(false, ""))
        if (isRefresh) {
            vm.feedbackList.clear()
        }
        vm.feedbackList.addAll(data.rows)
        // The page number advances only on success, so a failed request asks for the same page
        // again.
        vm.req.page += 1
        if (vm.feedbackList.isEmpty()) {
            vm._feedbackResultStatus.postValue(Status.EMPTY)
        } else {
            vm._feedbackResultStatus.postValue(Status.CONTENT)
        }
    }

    override fun onLogicError(logicException: RequestLogicException) {
        super.onLogicError(logicException)
        if (vm.feedbackList.isEmpty()) {
            vm._feedbackResultStatus.postValue(Status.EMPTY)
        } else {
            vm._feedbackResultStatus.postValue(Status.CONTENT)
        }
    }

    override fun onNetworkError(exception: IOException) {
        super.onNetworkError(exception)
        // A network error shows ERROR only when no rows are listed and keeps existing rows as
        // CONTENT. A logic error on an empty list shows EMPTY instead.
        if (vm.feedbackList.isEmpty()) {
            vm._feedbackResultStatus.postValue(Status.ERROR)
        } else {
            vm._feedbackResultStatus.postValue(Status.CONTENT)
        }
    }
}
