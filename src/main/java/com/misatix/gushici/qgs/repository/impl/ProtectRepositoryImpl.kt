/*
 * Sends form POST requests that each carry a single code field through RxHttp, suspends until the
 * typed response arrives, and reports the outcome to a RepositoryDataCallback instead of returning
 * it. The methods share no state, so they can be called in any order and each call is independent.
 * Every method follows the same flow: build the request, await it inside runCatching, then send
 * the parsed body to success or sort the failure into a network or logic error.
 */
package com.misatix.gushici.qgs.repository.impl

import com.google.gson.GsonBuilder
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.bean.resp.BindNotifyDetailResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.bean.resp.QueryUserResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.ext.onFailed
import com.misatix.gushici.qgs.repository.ProtectRepository
import com.misatix.gushici.qgs.utils.EmptyCheckTypeAdapterFactory
import rxhttp.toAwait
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.param.RxHttp
import java.io.IOException
import javax.inject.Inject

/**
 * Has no fields and an empty injectable constructor, so every instance behaves the same.
 */
class ProtectRepositoryImpl @Inject constructor(): ProtectRepository {
    override suspend fun queryUser(code: String, callback: RepositoryDataCallback<QueryUserResp>) {
        // Any exception from building, sending or parsing the request is captured here as a failed
        // Result rather than thrown to the caller.
        runCatching {
            val toAwait = RxHttp.postForm("/api/guard/searchUser")
                .add("code", code)
                .toAwait<QueryUserResp>()
            toAwait.await()
        }.apply {
            onSuccess {
                callback.success(it)
            }
            // Only IOException goes to onNetworkError and only RequestLogicException goes to
            // onLogicError; any other throwable reaches neither callback, so the caller hears
            // nothing in that case.
            onFailed {
                if (it is IOException) {
                    callback.onNetworkError(it)
                } else if (it is RequestLogicException) {
                    callback.onLogicError(it)
                }
            }
        }
    }

    override suspend fun protectBindList(
        code: String,
        callback: RepositoryDataCallback<ProtectListResp>
    ) {
        runCatching {
            val toAwait = RxHttp.postForm("/api/guard/getGuard")
                .setConverter(GsonConverter.create(GsonBuilder().registerTypeAdapterFactory(EmptyCheckTypeAdapterFactory()).create()))
                .add("code", code)
                .toAwait<ProtectListResp>()
            toAwait.await()
        }.apply {
            onSuccess {
                callback.success(it)
            }
            onFailed {
                if (it is IOException) {
                    callback.onNetworkError(it)
                } else if (it is RequestLogicException) {
                    callback.onLogicError(it)
                }
            }
        }
    }

    override suspend fun bindNotifyDetail(
        code: String,
        callback: RepositoryDataCallback<BindNotifyDetailResp>
    ) {
        runCatching {
            val toAwait = RxHttp.postForm("")
                .add("code", code)
                .toAwait<BindNotifyDetailResp>()
            toAwait.await()
        }.apply {
            onSuccess {
                callback.success(it)
            }
            onFailed {
                if (it is IOException) {
                    callback.onNetworkError(it)
                } else if (it is RequestLogicException) {
                    callback.onLogicError(it)
                }
            }
        }
    }

    /**
     * Follows the same flow as queryUser and differs only in its path and response type.
     */
    override suspend fun getBindMeUserInfo(
        code: String,
        callback: RepositoryDataCallback<BindMeUserInfo>
    ) {
        runCatching {
            val toAwait = RxHttp.postForm("/api/guard/getGuardEd")
                .add("code", code)
                .toAwait<BindMeUserInfo>()
            toAwait.await()
        }.apply {
            onSuccess {
                callback.success(it)
            }
            onFailed {
                if (it is IOException) {
                    callback.onNetworkError(it)
                } else if (it is RequestLogicException) {
                    callback.onLogicError(it)
                }
            }
        }
    }

}
