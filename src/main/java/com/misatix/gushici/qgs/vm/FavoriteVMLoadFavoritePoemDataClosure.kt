/*
 * Starts one paged load of favorite poems under the "poetry" key. LoadFavoritePoemDataCallback
 * receives the result, lowers the flag and moves to the next page on success.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope

/**
 * 加载收藏诗词数据的任务
 */
internal class FavoriteVMLoadFavoritePoemDataClosure(
    private val isRefresh: Boolean,
    private val vm: FavoriteVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh){
            // Must happen before encrypt() so that a refresh sends page 1.
            vm.poemFavoriteFavoriteReq.page = 1
        }
        vm._detailLoadState.postValue(Pair("poetry", true))
        vm.mCoreRepository.loadPoemFavoriteDetail(
            vm.poemFavoriteFavoriteReq.encrypt(), LoadFavoritePoemDataCallback(vm, isRefresh)
        )
    }
}
