/*
 * Logs a throwable's message at debug level, prefixed with "error" and a full-width colon.
 */
package com.misatix.gushici.qgs.vm

import com.blankj.utilcode.util.LogUtils

internal object SplashVMUploadCrashLogResultClosure1x1 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        LogUtils.d("error\uff1a" + it.message)
    }
}
