/*
 * Holds a Throwable handler that ignores every error it receives.
 */
package com.misatix.gushici.qgs.usercase

internal object PoemPlayerCacheMediaClosure : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {

    }
}
