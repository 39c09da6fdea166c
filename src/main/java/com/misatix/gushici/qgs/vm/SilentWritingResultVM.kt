/*
 * A view model holding an injected CoreRepository and a mutable otherUserInfo row that stays null
 * until a caller assigns it.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

class SilentWritingResultVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    var otherUserInfo: ProtectListResp.Row? = null
}
