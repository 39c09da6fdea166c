/*
 * Starts one paged load of favorite authors through the repository. It raises the "author" loading
 * flag, then passes the encrypted request and a result callback.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope

/**
 * 加载收藏作者数据的任务
 */
internal class FavoriteVMLoadFavoriteAuthorDataClosure(
    private val isRefresh: Boolean,
    private val vm: FavoriteVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh){
            // Reset before encrypt() so that a refresh requests the first page.
            vm.authorFavoriteReq.page = 1
        }
        vm._detailLoadState.postValue(Pair("author", true))
        vm.mCoreRepository.loadAuthorFavoriteDetail(
                vm.authorFavoriteReq.encrypt(), FavoriteVMLoadFavoriteAuthorDataClosure1x1(vm, isRefresh)
        )
    }
}
