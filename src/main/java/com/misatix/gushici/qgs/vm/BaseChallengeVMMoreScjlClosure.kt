/*
 * Loads Scjl rows one page at a time and keeps every loaded row in allScjlData, posting a fresh
 * copy of that list after each successful page.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.MoreScjlResp
import com.misatix.gushici.qgs.business.Callback

import kotlinx.coroutines.CoroutineScope

class BaseChallengeVMMoreScjlClosure(
    private val isRefresh: Boolean,
    private val viewModel: BaseChallengeVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh) {
            viewModel.moreScjlReq.page = 1
        }
        viewModel.mChallengeRepository.getMoreScjl(viewModel.moreScjlReq.encrypt(), object : Callback<MoreScjlResp>(viewModel) {
                override fun success(data: MoreScjlResp) {
                    // The page advances only on success, so a failed load asks for the same page
                    // again; for example, a refresh sets page 1, success makes it 2, and the next
                    // load appends page 2.
                    viewModel.moreScjlReq.page++
                    if (isRefresh) {
                        viewModel.allScjlData.clear()
                    }
                    data.rows.forEach {
                        it.initStatus()
                    }
                    viewModel.allScjlData.addAll(data.rows)
                    viewModel._moreScjlResp.postValue(ArrayList(viewModel.allScjlData))
                    viewModel.hideLoading()
                }
            })
    }
}
