/*
 * Suspends for 200 milliseconds when invoked as a coroutine body and does nothing else.
 */
package com.misatix.gushici.qgs.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SoundDetailVMLoadAiSoundListClosure1x2 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
    }

}
