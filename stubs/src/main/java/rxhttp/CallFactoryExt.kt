// Stand-in for RxHttp's Kotlin extensions on CallFactory (library not served): toAwait / toDownloadAwait.
package rxhttp

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.DownloadParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwait(): Await<T> = toAwait(SmartParser.wrap<T>(typeOf<T>().javaType))

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = CallAwait(this, parser)

fun CallFactory.toDownloadAwait(destPath: String): Await<String> = toAwait(DownloadParser(destPath))

/** One HTTP call per await(), parsed on OkHttp's thread, resumed in the caller's context. */
internal class CallAwait<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>
) : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { continuation ->
        val call = callFactory.newCall()
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use { parser.onParse(it) }
                } catch (t: Throwable) {
                    continuation.resumeWithException(t)
                    return
                }
                continuation.resume(result)
            }
        })
    }
}
