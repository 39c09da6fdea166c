/*
 * Runs action on a failed Result unless the failure is a CancellationException, and returns the
 * Result for chaining.
 */
package com.misatix.gushici.qgs.ext

import java.util.concurrent.CancellationException

inline fun <R> Result<R>.onFailed(action: (throwable: Throwable) -> Unit): Result<R> {
    exceptionOrNull()?.takeIf { it !is CancellationException }?.apply { action(this) }
    return this
}
