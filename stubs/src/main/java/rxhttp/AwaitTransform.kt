// Stand-in for RxHttp's Kotlin extensions on Await (library not served): tryAwait / timeout / retry.
package rxhttp

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import rxhttp.wrapper.coroutines.Await

suspend fun <T> Await<T>.tryAwait(): T? = try {
    await()
} catch (e: Throwable) {
    null
}

suspend inline fun <T> Await<T>.tryAwait(onCatch: (Throwable) -> Unit): T? = try {
    await()
} catch (e: Throwable) {
    onCatch(e)
    null
}

fun <T> Await<T>.timeout(timeMillis: Long): Await<T> = object : Await<T> {
    override suspend fun await(): T = withTimeout(timeMillis) { this@timeout.await() }
}

fun <T> Await<T>.retry(
    times: Long = Long.MAX_VALUE,
    period: Long = 0,
    test: suspend (Throwable) -> Boolean = { true }
): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        var remaining = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Throwable) {
                if (remaining-- <= 0 || !test(e)) throw e
                delay(period)
            }
        }
    }
}
