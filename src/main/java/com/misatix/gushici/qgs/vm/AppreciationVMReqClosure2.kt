/*
 * Stateless factory that returns a new appreciation data request built from the fixed arguments 1
 * and 20.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.AppreciationDataReq

internal object AppreciationVMReqClosure2 : () -> AppreciationDataReq {
    override fun invoke(): AppreciationDataReq {
        return AppreciationDataReq(1, 20)
    }
}
