/*
 * On a successful praise reward, refreshes the user, toasts the server message, and persists
 * KEY_HAS_PRAISE as true in the default MMKV store. It then posts praiseSuccess.
 */
package com.misatix.gushici.qgs.vm

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.business.Callback

class VipVMGetVipFromPraisedClosure1x1(private val vm: VipVM) : Callback<JustSuccess>(vm) {
    override fun success(data: JustSuccess) {
        vm.updateUserDetail()
        vm.showToastMsg(data.msg, true)
        MMKV.defaultMMKV().encode("KEY_HAS_PRAISE", true)
        vm._praiseSuccess.postValue(true)
    }
}
