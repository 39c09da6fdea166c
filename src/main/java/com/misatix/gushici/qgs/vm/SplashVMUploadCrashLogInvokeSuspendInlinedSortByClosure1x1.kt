package com.misatix.gushici.qgs.vm

import java.io.File

/**
 * Orders files by last modification time, oldest first.
 */
class SplashVMUploadCrashLogInvokeSuspendInlinedSortByClosure1x1 : Comparator<File> {

    override fun compare(o: File, o1: File): Int {
        return compareValues(o.lastModified(), o1.lastModified())
    }
}
