/*
 * Error handler for the QR code picture load: any throwable posts the generic network-error toast
 * and clears the loading state.
 */
package com.misatix.gushici.qgs.vm.common

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App

class CommonVMLoadQrCodePicQrRespHandler(private val vm: CommonVM): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        vm._toastMsg.postValue(false to App.mAppContext.getString(R.string.network_error))
        vm._isLoading.postValue(false to "")
    }
}
