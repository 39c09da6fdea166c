/*
 * Loads one page of moments as a suspending function that takes a coroutine scope. A refresh
 * resets paging first. A successful response posts the notification count, appends the formatted
 * items and clears the loading flag.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.MomentResp
import com.misatix.gushici.qgs.business.Callback
import kotlinx.coroutines.CoroutineScope

class MomentVMLoadMomentClosure(
    private val isRefresh: Boolean,
    private val vm: MomentVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh){
            // The reset comes before encrypt() builds the request, so a refresh asks for page 1.
            vm.mReq.page = 1
        }
        vm.mCoreRepository.moment(vm.mReq.encrypt(), object : Callback<MomentResp>(vm) {
            override fun success(data: MomentResp) = with(vm) {
                _notificationCount.postValue(data.momentNotificationCount)
                // The page is advanced only in this success path, so the next load asks for the
                // following page.
                mReq.page++
                val formattedData = formatData(data)
                if (isRefresh) {
                    // Items are cleared only here, once a refresh response has arrived, and the
                    // new page is then appended.
                    items.clear()
                }
                items.addAll(formattedData)
                _isLoading.postValue(false to "")
            }
        })
    }
}
