/*
 * Loads book data for a code from the server and hands it to a callback. getBooks posts the code
 * as a form field, suspends on the parsed BooksResp, and routes success or failure to the
 * RepositoryDataCallback instead of returning a value.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.BooksResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.ext.onFailed
import com.misatix.gushici.qgs.repository.FakeRepository
import java.io.IOException
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Describe: 假装仓库层实现类
 */
@OptIn(ExperimentalStdlibApi::class)
class FakeRepositoryImpl @Inject constructor() : FakeRepository {

    override suspend fun getBooks(
        code: String,
        callback: RepositoryDataCallback<BooksResp>
    ) {
        // The code is the only form field sent. The parser is built from the full Java type of
        // BooksResp.
        val await = RxHttp.postForm("/api/index/getBook")
            .add("code", code)
            .toAwait<BooksResp>(BaseRxHttp.wrapResponseParse(typeOf<BooksResp>().javaType))
        runCatching {
            await.await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            // An IOException counts as a network error and a RequestLogicException as a logic
            // error. Any other exception reaches neither callback method.
            if (it is IOException) {
                callback.onNetworkError(it)
            } else if (it is RequestLogicException) {
                callback.onLogicError(it)
            }
        }
    }
}
