/*
 * Starts one paged load of favorite sentences under the "sentence" key.
 * LoadFavoriteMingJuDataCallback later lowers that flag and, on success, advances the page.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope

/**
 * 加载收藏名句数据的任务
 */
internal class FavoriteVMLoadFavoriteMingJuDataClosure(
    private val isRefresh: Boolean,
    private val vm: FavoriteVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh){
            // Set before encrypt() so that a refresh asks for page 1.
            vm.mingJuFavoriteReq.page = 1
        }
        vm._detailLoadState.postValue(Pair("sentence", true))
        vm.mCoreRepository.loadMingJuFavoriteDetail(
                vm.mingJuFavoriteReq.encrypt(), LoadFavoriteMingJuDataCallback(vm, isRefresh)
        )
    }
}
