package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.utils.L

internal object SplashVMUploadCrashLogResultClosure1x1 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        L.d("error\uff1a" + it.message)
    }
}
