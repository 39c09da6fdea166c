/*
 * Posts a successful BindNotifyDetailResp straight to _bindNotifyDetail and leaves failures to the
 * inherited Callback handling.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.BindNotifyDetailResp
import com.misatix.gushici.qgs.business.Callback

class BaseProtectVMBindNotifyDetailClosure1x1(private val viewModel: BaseProtectVM) : Callback<BindNotifyDetailResp>(viewModel) {
    override fun success(data: BindNotifyDetailResp) {
        viewModel._bindNotifyDetail.postValue(data)
    }
}
