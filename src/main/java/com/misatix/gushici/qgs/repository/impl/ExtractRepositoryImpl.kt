/*
 * Fetches extract data from the server for a given code. Each of the four methods posts the code
 * as a form field to its own endpoint, suspends until the parsed response arrives, and reports the
 * outcome through the caller's RepositoryDataCallback instead of returning it. The methods share
 * one flow and differ only in path and response type, so a change to error routing has to be
 * repeated in every method. No state is kept between calls.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.resp.ExtractResp
import com.misatix.gushici.qgs.bean.resp.MoreClassifyExtract
import com.misatix.gushici.qgs.bean.resp.MoreWriteResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.ext.onFailed
import com.misatix.gushici.qgs.repository.ExtractRepository
import java.io.IOException
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Describe: 提取仓库层实现类
 */
@OptIn(ExperimentalStdlibApi::class)
class ExtractRepositoryImpl @Inject constructor() : ExtractRepository {

    /**
     * Delivers an ExtractResp for code. Success, network failure and logic failure all reach the
     * caller only through callback.
     */
    override suspend fun getExtract(
        code: String,
        callback: RepositoryDataCallback<ExtractResp>
    ) {
        // typeOf<ExtractResp>().javaType gives the full Java Type that the wrapping parser turns
        // the response body into. This call is why the class opts in to ExperimentalStdlibApi.
        val await = RxHttp.postForm("/api/config/getExtract")
            .add("code", code)
            .toAwait<ExtractResp>(BaseRxHttp.wrapResponseParse(typeOf<ExtractResp>().javaType))
        // await() suspends until the response is parsed. runCatching turns any thrown error into a
        // failure result, so it does not propagate out of this function.
        runCatching {
            await.await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            // Only two error kinds are routed: an IOException goes to onNetworkError and a
            // RequestLogicException goes to onLogicError. Any other exception matches neither
            // branch, so the callback gets no call for it.
            if (it is IOException) {
                callback.onNetworkError(it)
            } else if (it is RequestLogicException) {
                callback.onLogicError(it)
            }
        }
    }

    /**
     * Follows the same flow as getExtract, against the classify-more endpoint, and parses into
     * MoreClassifyExtract.
     */
    override suspend fun getMoreClassify(
        code: String,
        callback: RepositoryDataCallback<MoreClassifyExtract>
    ) {
        val await = RxHttp.postForm("/api/config/extractClassifyMore")
            .add("code", code)
            .toAwait<MoreClassifyExtract>(BaseRxHttp.wrapResponseParse(typeOf<MoreClassifyExtract>().javaType))
        runCatching {
            await.await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            if (it is IOException) {
                callback.onNetworkError(it)
            } else if (it is RequestLogicException) {
                callback.onLogicError(it)
            }
        }
    }

    /**
     * Follows the same flow as getExtract, against the write-more endpoint, and parses into
     * MoreWriteResp.
     */
    override suspend fun getMoreWrite(
        code: String,
        callback: RepositoryDataCallback<MoreWriteResp>
    ) {
        val await = RxHttp.postForm("/api/config/extractWriteMore")
            .add("code", code)
            .toAwait<MoreWriteResp>(BaseRxHttp.wrapResponseParse(typeOf<MoreWriteResp>().javaType))
        runCatching {
            await.await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            if (it is IOException) {
                callback.onNetworkError(it)
            } else if (it is RequestLogicException) {
                callback.onLogicError(it)
            }
        }
    }

    /**
     * The result type is the nested ExtractResp.Write, so the parser yields a single write entry
     * rather than a whole ExtractResp.
     */
    override suspend fun getWriteDetail(
        code: String,
        callback: RepositoryDataCallback<ExtractResp.Write>
    ) {
        val await = RxHttp.postForm("/api/config/extractWriteDetail")
            .add("code", code)
            .toAwait<ExtractResp.Write>(BaseRxHttp.wrapResponseParse(typeOf<ExtractResp.Write>().javaType))
        runCatching {
            await.await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            if (it is IOException) {
                callback.onNetworkError(it)
            } else if (it is RequestLogicException) {
                callback.onLogicError(it)
            }
        }
    }
}
