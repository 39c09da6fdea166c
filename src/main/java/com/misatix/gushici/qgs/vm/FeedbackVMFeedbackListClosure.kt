/*
 * Suspend callable that loads the feedback list by handing the repository the request's encrypt()
 * result and a callback built from the same view model and refresh flag.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope

internal class FeedbackVMFeedbackListClosure(
    private val isRefresh: Boolean,
    private val feedbackVM: FeedbackVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A refresh restarts paging at page 1.
        if (isRefresh) feedbackVM.req.page = 1
        feedbackVM.mCommonRepository.feedbackList(
            feedbackVM.req.encrypt(),
            FeedbackVMFeedbackListClosure1x1(feedbackVM, isRefresh)
        )
    }
}
