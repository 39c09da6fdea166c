/*
 * Sends an encrypted favourite request for one item, creating the repository on first use and
 * handing the response to a callback bound to this view model.
 */
package com.misatix.gushici.qgs.vm.common

import com.misatix.gushici.qgs.bean.req.FavoriteReq
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl

suspend fun CommonVM.favorite(type: String, id: Int) {
    mCommonRepository = mCommonRepository ?: CommonRepositoryImpl()
    mCommonRepository!!.favorite(
        FavoriteReq(type, id).encrypt(),
        CommonVMFavoriteCallback(this, id, type)
    )
}
