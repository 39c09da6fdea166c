/*
 * Requests a page of Fhl data from the repository, resetting moreFhlReq to page 1 on refresh and
 * passing that flag on to BaseChallengeVMMoreFhlClosure1x1.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope

class BaseChallengeVMMoreFhlClosure(
    private val isRefresh: Boolean,
    private val viewModel: BaseChallengeVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh) {
            viewModel.moreFhlReq.page = 1
        }
        viewModel.mChallengeRepository.getMoreFhl(viewModel.moreFhlReq.encrypt(), BaseChallengeVMMoreFhlClosure1x1(viewModel, isRefresh))
    }
}
