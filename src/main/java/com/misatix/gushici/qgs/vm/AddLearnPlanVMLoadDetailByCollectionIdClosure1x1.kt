/*
 * Callback for loading one page of rows for a collection. On success it merges the page into the
 * view model's detailListItem and reports whether the list is empty. Either error path posts a
 * toast or a network error, and every path clears loading.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.AddLearnDetailResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

class AddLearnPlanVMLoadDetailByCollectionIdClosure1x1 internal constructor(private val vm: AddLearnPlanVM, private val isRefresh: Boolean) :
    RepositoryDataCallback<AddLearnDetailResp> {
    override fun success(data: AddLearnDetailResp) {
        // The page advances on each success, refreshes included, so page 3 becomes 4.
        vm.collectionReq.page += 1
        // On refresh the old rows are cleared first, so the new page replaces them instead of
        // being appended.
        if (isRefresh && vm.detailListItem.isNotEmpty()) {
            vm.detailListItem.clear()
        }

        vm.detailListItem.addAll(data.rows)
        // This is true only if the list is still empty after the merge.
        vm._emptyData.postValue(vm.detailListItem.isEmpty())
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
