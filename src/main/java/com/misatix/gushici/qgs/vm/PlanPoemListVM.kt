/*
 * Loads one page of poems at a time into an observable list. dataType chooses the repository call:
 * 1 loads the recitation-plan list, and any other value loads the learned list. A non-null
 * otherUserInfo switches the request to that user's list. The shared req object carries the paging
 * state between calls. A refresh resets it and replaces the list, while other calls append the
 * next page.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope

import com.misatix.gushici.qgs.bean.req.PlanPoemListReq
import com.misatix.gushici.qgs.bean.resp.MyPlanPoemListResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlanPoemListVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository

    var otherUserInfo: ProtectListResp.Row? = null
    var dataType = 1//1 计划默写  2 已学习的诗词
    /**
     * req.page persists across calls and is changed by both the refresh reset and each successful
     * response.
     */
    var req = PlanPoemListReq(1, 20)
    val planPoemList = ObservableArrayList<MyPlanPoemListResp.Row>()

    /**
     * 获取背诵计划诗词列表
     */
    fun getPlanPoemList(isRefresh: Boolean) = viewModelScope.launch {
        if (isRefresh) {
            // The list itself is cleared only when the response succeeds, so the old rows stay
            // visible while loading.
            req.page = 1
        }
        _isLoading.postValue(Pair(true, ""))
        // Uses 0 when viewing the current user's own list.
        req.otherUserId = otherUserInfo?.id ?: 0

        if (dataType == 1) {
            mCoreRepository.loadPlanPoemList(
                otherUserInfo != null, req.encrypt(),
                object : Callback<MyPlanPoemListResp>(this@PlanPoemListVM) {
                    override fun success(data: MyPlanPoemListResp) {
                        // The page advances only on success, so after a failed load the next call
                        // asks for the same page again.
                        req.page++
                        if (isRefresh) {
                            if (planPoemList.isNotEmpty()) planPoemList.clear()
                        }
                        planPoemList.addAll(data.rows)
                        _isLoading.postValue(Pair(false, ""))
                    }
                }
            )
        } else {
            mCoreRepository.getLearnedPoemList(otherUserInfo != null, req.encrypt(),
                object : Callback<MyPlanPoemListResp>(this@PlanPoemListVM) {
                    override fun success(data: MyPlanPoemListResp) {
                        req.page++
                        if (isRefresh) {
                            if (planPoemList.isNotEmpty()) planPoemList.clear()
                        }
                        // Rows from the learned list are marked with study = 1 before they are
                        // shown.
                        data.rows.forEach { it.study = 1 }
                        planPoemList.addAll(data.rows)
                        _isLoading.postValue(Pair(false, ""))
                    }
                })
        }
    }
}
