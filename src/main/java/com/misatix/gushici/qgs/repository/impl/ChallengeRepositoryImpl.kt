/*
 * Sends form POST requests that each carry a single code field, suspends until the reply is parsed
 * into the method's response type, and hands the outcome to the caller's callback. Every method
 * follows the same steps: build the request with RxHttp, await it inside runCatching, then pass a
 * value to callback.success or a failure to onFailed. On failure, onFailed receives a per-method
 * closure object built from that same callback. The class holds no state, so its methods can be
 * called in any order, and results come back only through callbacks, never as return values.
 */
package com.misatix.gushici.qgs.repository.impl

import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.resp.ChallengeRankResp
import com.misatix.gushici.qgs.bean.resp.ChallengeResp
import com.misatix.gushici.qgs.bean.resp.FhlDetailResp
import com.misatix.gushici.qgs.bean.resp.MoreFhlResp
import com.misatix.gushici.qgs.bean.resp.MoreScjlResp
import com.misatix.gushici.qgs.bean.resp.ScjlDetailResp
import com.misatix.gushici.qgs.bean.resp.ScjlKeywordResp
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.ext.onFailed
import com.misatix.gushici.qgs.repository.ChallengeRepository
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is required because typeOf(...).javaType, used in every request below, is marked
 * experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class ChallengeRepositoryImpl @Inject constructor() : ChallengeRepository {

    override suspend fun getChallenge(code: String, callback: RepositoryDataCallback<ChallengeResp>) {
        // runCatching turns any exception thrown while sending, awaiting or parsing into a failed
        // Result, so the error reaches onFailed instead of propagating out of this block.
        runCatching {
            // typeOf<ChallengeResp>().javaType gives wrapResponseParse the full Java Type to parse
            // the reply into; it must name the same class as toAwait's type argument, or the
            // parsed value will not match the declared result.
            RxHttp.postForm("/api/config/challenge")
                .add("code", code)
                .toAwait<ChallengeResp>(BaseRxHttp.wrapResponseParse(typeOf<ChallengeResp>().javaType))
                .await()
        }.onSuccess {
            // Runs only when await returned a parsed value; a failed request never reaches this
            // line.
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplGetChallengeClosure3(callback))
    }

    /**
     * Same pattern as getChallenge, differing only in the endpoint path and the MoreFhlResp result
     * type.
     */
    override suspend fun getMoreFhl(code: String, callback: RepositoryDataCallback<MoreFhlResp>) {
        runCatching {
            RxHttp.postForm("/api/config/gameFhlMore")
                .add("code", code)
                .toAwait<MoreFhlResp>(BaseRxHttp.wrapResponseParse(typeOf<MoreFhlResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplGetMoreFhlClosure3(callback))
    }

    /**
     * Mirrors getMoreFhl but targets the gameScjlMore endpoint and parses into MoreScjlResp.
     */
    override suspend fun getMoreScjl(code: String, callback: RepositoryDataCallback<MoreScjlResp>) {
        runCatching {
            RxHttp.postForm("/api/config/gameScjlMore")
                .add("code", code)
                .toAwait<MoreScjlResp>(BaseRxHttp.wrapResponseParse(typeOf<MoreScjlResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplGetMoreScjlClosure3(callback))
    }

    /**
     * Fetches FhlDetailResp from the config endpoint using the same single-field form.
     */
    override suspend fun getFhlDetail(code: String, callback: RepositoryDataCallback<FhlDetailResp>) {
        runCatching {
            RxHttp.postForm("/api/config/gameFhlDetail")
                .add("code", code)
                .toAwait<FhlDetailResp>(BaseRxHttp.wrapResponseParse(typeOf<FhlDetailResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplGetFhlDetailClosure3(callback))
    }

    /**
     * Posts to a /api/game path instead of /api/config and parses into JustSuccess, which is
     * handed to a JustSuccessCallback rather than a RepositoryDataCallback.
     */
    override suspend fun doFhl(code: String, callback: JustSuccessCallback) {
        runCatching {
            RxHttp.postForm("/api/game/doFhl")
                .add("code", code)
                .toAwait<JustSuccess>(BaseRxHttp.wrapResponseParse(typeOf<JustSuccess>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplDoFhlClosure3(callback))
    }

    /**
     * Matches doFhl step for step, with doScjl as the only change to the path.
     */
    override suspend fun doScjl(code: String, callback: JustSuccessCallback) {
        runCatching {
            RxHttp.postForm("/api/game/doScjl")
                .add("code", code)
                .toAwait<JustSuccess>(BaseRxHttp.wrapResponseParse(typeOf<JustSuccess>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplDoScjlClosure3(callback))
    }

    /**
     * Returns ScjlDetailResp through the data callback, following the same steps as getFhlDetail.
     */
    override suspend fun getScjlDetail(code: String, callback: RepositoryDataCallback<ScjlDetailResp>) {
        runCatching {
            RxHttp.postForm("/api/config/gameScjlDetail")
                .add("code", code)
                .toAwait<ScjlDetailResp>(BaseRxHttp.wrapResponseParse(typeOf<ScjlDetailResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplGetScjlDetailClosure3(callback))
    }

    /**
     * Keyword lookup uses the same request shape; only the path and the ScjlKeywordResp type
     * differ.
     */
    override suspend fun getLatestKeywordForScjl(code: String, callback: RepositoryDataCallback<ScjlKeywordResp>) {
        runCatching {
            RxHttp.postForm("/api/config/gameScjlKeyword")
                .add("code", code)
                .toAwait<ScjlKeywordResp>(BaseRxHttp.wrapResponseParse(typeOf<ScjlKeywordResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplGetLatestKeywordForScjlClosure3(callback))
    }

    /**
     * Both rank methods parse into ChallengeRankResp, so callers can share one callback type and
     * tell them apart only by which method they called.
     */
    override suspend fun getFhlRank(code: String, callback: RepositoryDataCallback<ChallengeRankResp>) {
        runCatching {
            RxHttp.postForm("/api/game/gameFhlRank")
                .add("code", code)
                .toAwait<ChallengeRankResp>(BaseRxHttp.wrapResponseParse(typeOf<ChallengeRankResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplGetFhlRankClosure3(callback))
    }

    /**
     * Identical to getFhlRank except for the gameScjlRank endpoint.
     */
    override suspend fun getScjlRank(code: String, callback: RepositoryDataCallback<ChallengeRankResp>) {
        runCatching {
            RxHttp.postForm("/api/game/gameScjlRank")
                .add("code", code)
                .toAwait<ChallengeRankResp>(BaseRxHttp.wrapResponseParse(typeOf<ChallengeRankResp>().javaType))
                .await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(ChallengeRepositoryImplGetScjlRankClosure3(callback))
    }
}
