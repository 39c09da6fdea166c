/*
 * Implements the payment repository. Each suspend method posts a form carrying one "code" field to
 * a server endpoint, waits for the parsed response, and reports the outcome through the given
 * callback instead of returning it. Every request runs inside runCatching, so exceptions never
 * escape to the caller. Success goes to callback.success, and the failure branch sorts IOException
 * into network errors and RequestLogicException into logic errors. A successful order-status check
 * also refreshes a launch task before notifying the callback.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.resp.CheckPayStatusResp
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.bean.resp.OrderMarqueeResp
import com.misatix.gushici.qgs.bean.resp.SubscriptionStatusResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.ext.onFailed
import com.misatix.gushici.qgs.repository.PayRepository
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SmartParser
import java.io.IOException
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is required because typeOf(...).javaType is an experimental standard-library API used
 * to build each parser.
 */
@OptIn(ExperimentalStdlibApi::class)
class PayRepositoryImpl @Inject constructor(): PayRepository {

    override suspend fun goodsList(
        code: String, callback: RepositoryDataCallback<GoodsResp>
    ) {
        runCatching {
            // typeOf(...).javaType turns the reified response class into a Java Type that the
            // wrapped parser uses to deserialize the response body.
            RxHttp.postForm("/api/config/getGoodList").add("code", code)
                .toAwait<GoodsResp>(BaseRxHttp.wrapResponseParse(typeOf<GoodsResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            // The when has no else branch, so a failure that is neither IOException nor
            // RequestLogicException triggers no callback method at all.
            when (it) {
                is IOException -> callback.onNetworkError(it)
                is RequestLogicException -> callback.onLogicError(it)
            }
        }
    }

    override suspend fun checkPayStatus(
        code: String, callback: RepositoryDataCallback<CheckPayStatusResp>
    ) {
        runCatching {
            RxHttp.postForm("/api/order/getOrderDetail").add("code", code)
                .toAwait<CheckPayStatusResp>(BaseRxHttp.wrapResponseParse(typeOf<CheckPayStatusResp>().javaType))
                .await()
        }.onSuccess {
            // The refresh is requested after any successful fetch, whatever payment status the
            // response carries, and before the callback runs.
            App.mAppContext.mAppLaunchTask.refreshTask("SpecialCommonListTask")
            callback.success(it)
        }.onFailed {
            when (it) {
                is IOException -> callback.onNetworkError(it)
                is RequestLogicException -> callback.onLogicError(it)
            }
        }
    }

    /**
     * This method takes a Callback rather than a RepositoryDataCallback, but it calls the same
     * success, network-error and logic-error methods.
     */
    override suspend fun checkAlipaySubscriptionStatus(
        code: String,
        callback: Callback<SubscriptionStatusResp>
    ) {
        runCatching {
            RxHttp.postForm("/api/order/getPeriodDetail").add("code", code)
                .toAwait<SubscriptionStatusResp>(BaseRxHttp.wrapResponseParse(typeOf<SubscriptionStatusResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            // The error split is the same as in the other methods: only the two listed exception
            // types reach the callback.
            when (it) {
                is IOException -> callback.onNetworkError(it)
                is RequestLogicException -> callback.onLogicError(it)
            }
        }
    }

    /**
     * 获取购买广播信息
     * @param code String
     * @param callback RepositoryDataCallback<OrderMarqueeResp>
     *
     */
    override suspend fun orderMarquee(
        code: String,
        callback: RepositoryDataCallback<OrderMarqueeResp>
    ) {
        runCatching {
            RxHttp.postForm("/api/config/getOrderMarquee").add("code", code)
                .toAwait<OrderMarqueeResp>(BaseRxHttp.wrapResponseParse(typeOf<OrderMarqueeResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            when (it) {
                is IOException -> callback.onNetworkError(it)
                is RequestLogicException -> callback.onLogicError(it)
            }
        }
    }

    /**
     *  点播，成功之后直接 call success。
     * @param code String
     * @param callback RepositoryDataCallback<JustSuccess>
     *
     */
    override suspend fun getVipFromPraised(
        code: String,
        callback: RepositoryDataCallback<JustSuccess>
    ) {
        runCatching {
            // The parser is built inside runCatching, so an exception thrown while constructing it
            // is reported through the same failure branch as a request error.
            val parser = SmartParser.wrap<JustSuccess>(typeOf<JustSuccess>().javaType)
            RxHttp.postForm("/api/praise/doPraise").add("code", code).toAwait<JustSuccess>(parser)
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed {
            // The error handling matches the other methods, and unlisted exception types are
            // silently dropped.
            when (it) {
                is IOException -> callback.onNetworkError(it)
                is RequestLogicException -> callback.onLogicError(it)
            }
        }

    }

}
