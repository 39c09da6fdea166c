/*
 * Fills the shared self-read request on the view model, resetting it to page 1 on refresh, turns
 * on the type-3 loading flag, then passes the encrypted request and a callback to the repository.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope

/**
 * 获取我的自读作品
 */
internal class MyRecordVMGetSelfReadClosure(
    private val isRefresh: Boolean,
    private val vm: MyRecordVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh) {
            vm.selfRecordReq.page = 1
        }
        vm.selfRecordReq.poemId = vm.singlePoemId
        // Uses 0 when no other user is set.
        vm.selfRecordReq.otherUserId = vm.otherUserInfo?.id ?: 0
        vm._myRecordLoading.postValue(Pair(3, true))
        vm.mCoreRepository.loadRecord(
            vm.selfRecordReq.encrypt(),
            MyRecordVMGetSelfReadClosure1x1(vm, isRefresh),
        )
    }
}
