/*
 * Coroutine body that loads a poem's detail and feeds the result back into the owning view model.
 * The loading flag is set before the request and cleared on every callback branch, and errors go
 * to the toast or network-error LiveData. On success the detail is published, the audio player is
 * rebuilt for the new poem, time points are corrected and list data derived, and in modes 2 or 3
 * learning progress advances.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.PoemDetailReq
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.usercase.PoemPlayer

import java.io.IOException

import kotlinx.coroutines.CoroutineScope

internal class PoemDetailVMGetPoemDetailClosure(
    private val id: Int,
    private val appreciateId: Int,
    private val vm: PoemDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no other user set, 0 is sent as the user id.
        val req = PoemDetailReq(id, appreciateId, vm.otherUserInfo?.id ?: 0)
        vm._isLoading.postValue(Pair(true, ""))
        vm.mCoreRepository.poemDetail(req.encrypt(), object : RepositoryDataCallback<PoemDetailResp> {
            override fun success(data: PoemDetailResp) {
                vm._isLoading.postValue(Pair(false, ""))
                vm._poemMingJuDetail.postValue(data)
                // The old player is released before the field is reassigned, since its reference
                // is lost afterward.
                vm.mPoemPlayer.release()
                vm.mPoemPlayer = PoemPlayer(data.poetry.id, data.timePoint)
                //修正时间点数据
                vm.timePointsFix(data)
                vm.formatDataToList(data)
                if (vm.poemDetailType.mode == 2 || vm.poemDetailType.mode == 3) {
                    //学习或复习模式下记录开始时间
                    vm.learnOrReviewStartTime = System.currentTimeMillis() / 1000
                    vm.currentProgress++
                    vm._progress.postValue(
                        Pair(
                            vm.currentProgress + vm.previousReviewedCount,
                            vm.poemDetailType.doLearnReviewParams.total
                        )
                    )
                    // Keeps mPoemList free of duplicates when the same poem is loaded again.
                    if (!vm.mPoemList.contains(data.poetry)) {
                        vm.mPoemList.add(data.poetry)
                    }
                }
            }

            override fun onLogicError(logicException: RequestLogicException) {
                vm._isLoading.postValue(Pair(false, ""))
                vm._toastMsg.postValue(Pair(false, logicException.errorMsg))
            }

            override fun onNetworkError(exception: IOException) {
                vm._isLoading.postValue(Pair(false, ""))
                vm._networkError.postValue(exception)
            }
        })
    }
}
