/*
 * Implements the common repository by sending one form POST per call to a fixed server path, each
 * request carrying a single "code" field, and suspending until the parsed reply arrives. Each
 * method wraps the request in runCatching, passes a successful result to the caller's
 * RepositoryDataCallback, and hands any thrown failure to onFailed with a closure object specific
 * to that method. Most replies are read through wrapResponseParse built from the response class's
 * Java type. Three methods use plain toAwait<JustSuccess>() instead. The methods share no state,
 * so they can be called in any order and concurrently.
 */
package com.misatix.gushici.qgs.repository.impl

import com.google.gson.JsonObject
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.HotPoemSound
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.Oss
import com.misatix.gushici.qgs.bean.PoemCatalogueDetail
import com.misatix.gushici.qgs.bean.RecommendPoemCatalogue
import com.misatix.gushici.qgs.bean.resp.DeviceSourceResp
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import com.misatix.gushici.qgs.bean.resp.FavoriteResp
import com.misatix.gushici.qgs.bean.resp.FavoriteSoundCatalogueResp
import com.misatix.gushici.qgs.bean.resp.FeedbackListResp
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.bean.resp.PemDetailResp
import com.misatix.gushici.qgs.bean.resp.SoundListResp
import com.misatix.gushici.qgs.bean.resp.SpecialCommonList
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.ext.onFailed
import com.misatix.gushici.qgs.repository.CommonRepository
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because KType.javaType, used below to turn each typeOf<T>() into a
 * java.lang.reflect.Type for wrapResponseParse, is marked experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class CommonRepositoryImpl @Inject constructor() : CommonRepository {

    /**
     * The only method with an outer try/catch as well as runCatching. runCatching covers just the
     * request, and onSuccess runs after it, so the catch is what stops an exception thrown from
     * callback.success or the failure closure from leaving this method; such errors are only
     * printed.
     */
    override suspend fun firstActivation(req:String, callback: RepositoryDataCallback<JustSuccess>) {
        try {
            kotlin.runCatching {
                // The reply is parsed straight into JustSuccess by toAwait<JustSuccess>() rather
                // than through wrapResponseParse, so it is read without the wrapper parse used by
                // most other methods.
                RxHttp.postForm("/api/index/firstActivationAttribution")
                    .add("code",req)
                    .toAwait<JustSuccess>().await()
            }.onSuccess {
                // This runs outside the runCatching block, so an exception here is not turned into
                // a failure result and is not passed to onFailed.
                callback.success(it)
            }.onFailed(CommonRepositoryImplFirstActivationClosure3(callback))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same request shape as firstActivation but without the outer try/catch, so an exception
     * thrown inside callback.success propagates to the calling coroutine.
     */
    override suspend fun reportOaidInfo(req:String, callback: RepositoryDataCallback<JustSuccess>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/common/reportOaidInfo")
                .add("code",req)
                .toAwait<JustSuccess>().await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplReportOaidInfoClosure3(callback))
    }

    override suspend fun getOaidPem(req:String, callback: RepositoryDataCallback<PemDetailResp>) {
        kotlin.runCatching {
            // The reply is parsed with wrapResponseParse for PemDetailResp. typeOf keeps any
            // generic arguments of the requested type, and javaType converts it for the RxHttp
            // parser.
            RxHttp.postForm("/api/config/getCertificateInfo")
                .add("code",req)
                .toAwait(BaseRxHttp.wrapResponseParse<PemDetailResp>(typeOf<PemDetailResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetOaidPemClosure3(callback))
    }

    /**
     * Same request-and-parse flow as getOaidPem; only the path and the target type
     * DeviceSourceResp differ.
     */
    override suspend fun getDeviceSource(req:String, callback: RepositoryDataCallback<DeviceSourceResp>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/config/getEtts")
                .add("code",req)
                .toAwait(BaseRxHttp.wrapResponseParse<DeviceSourceResp>(typeOf<DeviceSourceResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetDeviceSourceClosure3(callback))
    }

    /**
     * Returns the parsed DeviceUserListResp to the callback; the caller's already-built req string
     * is sent unchanged as the "code" field.
     */
    override suspend fun getDeviceUserList(req:String, callback: RepositoryDataCallback<DeviceUserListResp>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/common/getEquipmentUserList")
                .add("code",req)
                .toAwait(BaseRxHttp.wrapResponseParse<DeviceUserListResp>(typeOf<DeviceUserListResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetDeviceUserListClosure3(callback))
    }

    /**
     * Like firstActivation, this reads the reply directly as JustSuccess without
     * wrapResponseParse.
     */
    override suspend fun feedback(req:String, callback: RepositoryDataCallback<JustSuccess>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/feedback/doFeedback")
                .add("code",req)
                .toAwait<JustSuccess>().await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplFeedbackClosure3(callback))
    }

    /**
     * Fetches the feedback list parsed as FeedbackListResp through wrapResponseParse.
     */
    override suspend fun feedbackList(req:String, callback: RepositoryDataCallback<FeedbackListResp>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/feedback/feedbackList")
                .add("code",req)
                .toAwait(BaseRxHttp.wrapResponseParse<FeedbackListResp>(typeOf<FeedbackListResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplFeedbackListClosure3(callback))
    }

    /**
     * The reply is delivered as a raw Gson JsonObject rather than a typed bean, so reading
     * individual fields is left to the callback.
     */
    override suspend fun commonList(req:String, callback: RepositoryDataCallback<JsonObject>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/config/getClientConfig")
                .add("code",req)
                .toAwait(BaseRxHttp.wrapResponseParse<JsonObject>(typeOf<JsonObject>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplCommonListClosure3(callback))
    }

    /**
     * Parses the reply into an Oss bean and passes it to the callback.
     */
    override suspend fun ossKey(req:String, callback: RepositoryDataCallback<Oss>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/config/getAliOssSts")
                .add("code",req)
                .toAwait(BaseRxHttp.wrapResponseParse<Oss>(typeOf<Oss>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplOssKeyClosure3(callback))
    }

    /**
     * The reply comes back as FavoriteResp rather than JustSuccess, so the caller gets a typed
     * body from this endpoint.
     */
    override suspend fun favorite(req:String, callback: RepositoryDataCallback<FavoriteResp>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/collection/doUserCollection")
                .add("code",req)
                .toAwait(BaseRxHttp.wrapResponseParse<FavoriteResp>(typeOf<FavoriteResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplFavoriteClosure3(callback))
    }

    /**
     * Parses the reply as SpecialCommonList. Its failure handler is referenced as an object rather
     * than constructed with the callback.
     */
    override suspend fun specialCommonList(req:String, callback: RepositoryDataCallback<SpecialCommonList>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/config/getCommonConfigDemand")
                .add("code",req)
                .toAwait(BaseRxHttp.wrapResponseParse<SpecialCommonList>(typeOf<SpecialCommonList>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplSpecialCommonListClosure3)
    }

    /**
     * Takes no request argument; the "code" field is built at call time from a new
     * BaseParams().encrypt().
     */
    override suspend fun getSoundCatalogue(callback: RepositoryDataCallback<JsonObject>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/config/soundCatalogue")
                .add("code",BaseParams().encrypt())
                .toAwait(BaseRxHttp.wrapResponseParse<JsonObject>(typeOf<JsonObject>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetSoundCatalogueClosure3(callback))
    }

    /**
     * Also builds its own "code" from a fresh BaseParams().encrypt(), and parses the reply into
     * RecommendPoemCatalogue.
     */
    override suspend fun getRecommendSoundCatalogue(callback: RepositoryDataCallback<RecommendPoemCatalogue>) {
        kotlin.runCatching {
            RxHttp.postForm("api/config/recommendSoundCatalogue")
                .add("code",BaseParams().encrypt())
                .toAwait(BaseRxHttp.wrapResponseParse<RecommendPoemCatalogue>(typeOf<RecommendPoemCatalogue>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetRecommendSoundCatalogueClosure3(callback))
    }

    /**
     * Same flow as getRecommendSoundCatalogue, but it targets the recommendSound path and parses
     * HotPoemSound.
     */
    override suspend fun getHotSound(callback: RepositoryDataCallback<HotPoemSound>) {
        kotlin.runCatching {
            RxHttp.postForm("api/config/recommendSound")
                .add("code",BaseParams().encrypt())
                .toAwait(BaseRxHttp.wrapResponseParse<HotPoemSound>(typeOf<HotPoemSound>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetHotSoundClosure3(callback))
    }

    /**
     * The caller supplies the encoded code string, and it is sent unchanged; the reply is parsed
     * into PoemCatalogueDetail.
     */
    override suspend fun getSoundCatalogueDetail(code:String,callback: RepositoryDataCallback<PoemCatalogueDetail>) {
        kotlin.runCatching {
            RxHttp.postForm("api/config/soundCatalogueDetail")
                .add("code",code)
                .toAwait(BaseRxHttp.wrapResponseParse<PoemCatalogueDetail>(typeOf<PoemCatalogueDetail>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetSoundCatalogueDetailClosure3(callback))
    }

    /**
     * Shares its path and reply type with getHotSoundSearchList below; only the source of the
     * "code" value differs.
     */
    override suspend fun getSoundList(code:String, callback: RepositoryDataCallback<SoundListResp>) {
        kotlin.runCatching {
            RxHttp.postForm("api/config/getSoundList")
                .add("code",code)
                .toAwait(BaseRxHttp.wrapResponseParse<SoundListResp>(typeOf<SoundListResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetSoundListClosure3(callback))
    }

    /**
     * Posts to the same getSoundList path as getSoundList, but with a default
     * BaseParams().encrypt() code instead of a caller-supplied one.
     */
    override suspend fun getHotSoundSearchList(callback: RepositoryDataCallback<SoundListResp>) {
        kotlin.runCatching {
            RxHttp.postForm("api/config/getSoundList")
                .add("code",BaseParams().encrypt())
                .toAwait(BaseRxHttp.wrapResponseParse<SoundListResp>(typeOf<SoundListResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetHotSoundSearchListClosure3(callback))
    }

    /**
     * Loads the user's collection list, parsed as FavoriteSoundCatalogueResp, using the caller's
     * code.
     */
    override suspend fun loadFavoriteSoundCatalogue(code:String,callback: RepositoryDataCallback<FavoriteSoundCatalogueResp>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/collection/getUserCollectionList")
                .add("code",code)
                .toAwait(BaseRxHttp.wrapResponseParse<FavoriteSoundCatalogueResp>(typeOf<FavoriteSoundCatalogueResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplLoadFavoriteSoundCatalogueClosure3(callback))
    }

    /**
     * Sends the caller's code to the study-plan path and returns the parsed LearnPlanResp.
     */
    override suspend fun addPoemToCurrentLearnPlan(code:String,callback: RepositoryDataCallback<LearnPlanResp>) {
        kotlin.runCatching {
            RxHttp.postForm("/api/study/addPoetryToMyPlan")
                .add("code",code)
                .toAwait(BaseRxHttp.wrapResponseParse<LearnPlanResp>(typeOf<LearnPlanResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplAddPoemToCurrentLearnPlanClosure3(callback))
    }

    /**
     * Parses the reply as SoundListResp, the same type as getSoundList, so callers can handle both
     * lists the same way.
     */
    override suspend fun getAISoundList(code:String,callback: RepositoryDataCallback<SoundListResp>) {
        kotlin.runCatching {
            RxHttp.postForm("api/config/shangsSound")
                .add("code",code)
                .toAwait(BaseRxHttp.wrapResponseParse<SoundListResp>(typeOf<SoundListResp>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplGetAISoundListClosure3(callback))
    }

    /**
     * Unlike the three earlier JustSuccess methods, this one reads JustSuccess through
     * wrapResponseParse, so its reply goes through the same wrapper parse as the typed endpoints.
     */
    override suspend fun addSoundListenNum(code: String, callback: RepositoryDataCallback<JustSuccess>) {
        kotlin.runCatching {
            RxHttp.postForm("api/sound/addListenSoundNumber")
                .add("code",code)
                .toAwait(BaseRxHttp.wrapResponseParse<JustSuccess>(typeOf<JustSuccess>().javaType)).await()
        }.onSuccess {
            callback.success(it)
        }.onFailed(CommonRepositoryImplAddSoundListenNumClosure3(callback))
    }
}
