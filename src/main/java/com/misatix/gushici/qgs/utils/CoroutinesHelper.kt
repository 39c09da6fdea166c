/*
 * Runs Runnable and Callable blocks on coroutine dispatchers for callers that have no coroutine
 * scope of their own. Each launch creates its own scope with a SupervisorJob, so only the returned
 * Job can cancel it.
 */
package com.misatix.gushici.qgs.utils

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CoroutinesHelper {

    fun launchOnIO(block: Runnable): Job {
        return CoroutineScope(Dispatchers.IO + SupervisorJob())
            .launch { block.run() }
    }

    fun launchOnMain(block: Runnable): Job {
        return CoroutineScope(Dispatchers.Main + SupervisorJob())
            .launch { block.run() }
    }

    /**
     * Blocks the calling thread until block finishes on the IO dispatcher, then returns its
     * result.
     */
    fun <T> runBlockingIO(block: Callable<T>): T {
        return runBlocking(Dispatchers.IO) {
            return@runBlocking block.call()
        }
    }
}
