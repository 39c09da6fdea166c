/*
 * Coroutine body that wraps the id in a ming-ju detail request, encrypts it and hands it to the
 * repository with a callback bound to the view model.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.MingJuDetailReq

import kotlinx.coroutines.CoroutineScope

internal class PoemDetailVMGetMingJuDetailClosure(
    private val id: Int,
    private val vm: PoemDetailVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val req = MingJuDetailReq(id)
        vm.mCoreRepository.mingJuDetail(req.encrypt(), PoemDetailVMGetMingJuDetailClosure1x1(vm))
    }
}
