/*
 * Error handler for the recording upload that first clears the loading state, then shows the
 * server's message for a RequestLogicException or the network-error text for an IOException; other
 * throwables show no toast.
 */
package com.misatix.gushici.qgs.vm.common

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

class CommonVMUploadRecordToOssOssRespHandler(private val vm: CommonVM): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        vm._isLoading.postValue(false to "")
        when (it) {
            is RequestLogicException -> {
                vm._toastMsg.postValue(false to it.errorMsg)
            }
            is IOException -> {
                vm._toastMsg.postValue(false to App.mAppContext.getString(R.string.network_error))
            }
        }
    }
}
