/*
 * Starts one paged load of favorite readings under the "sound" key.
 * LoadFavoriteReadingDataCallback handles the result and advances the page only when the load
 * succeeds.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope

/**
 * 加载朗读数据的任务
 */
internal class FavoriteVMLoadFavoriteReadingDataClosure(
    private val isRefresh: Boolean,
    private val vm: FavoriteVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh){
            // Reset ahead of encrypt() so that a refresh starts from page 1.
            vm.readingFavoriteReq.page = 1
        }
        vm._detailLoadState.postValue(Pair("sound", true))
        vm.mCoreRepository.loadReadingFavoriteDetail(
            vm.readingFavoriteReq.encrypt(), LoadFavoriteReadingDataCallback(vm, isRefresh)
        )
    }
}
