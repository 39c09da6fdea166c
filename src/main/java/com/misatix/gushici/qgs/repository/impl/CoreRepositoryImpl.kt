/*
 * Implements CoreRepository mostly as thin wrappers over form-encoded POST requests made with
 * RxHttp. Each network method sends one form field named code to a fixed server path, parses the
 * reply with BaseRxHttp.wrapResponseParse into its declared result type, and reports through the
 * callback it was given. In every network method the flow is: build the request, await it inside
 * runCatching, then pass the parsed value to callback.success or hand a per-method closure object
 * holding the same callback to the project's onFailed extension. The class keeps no fields, so
 * calls share no state and need no particular order; the only shared storage touched is the
 * default MMKV instance, written by the tag and carrier loaders, and the local database read by
 * the author-by-dynasty loader. The file-level opt-in covers the KType.javaType conversion used to
 * build every parse type.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.misatix.gushici.qgs.repository.impl

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail
import com.misatix.gushici.qgs.bean.AppreciationData
import com.misatix.gushici.qgs.bean.Carrier
import com.misatix.gushici.qgs.bean.ClassSubType
import com.misatix.gushici.qgs.bean.FavoriteType
import com.misatix.gushici.qgs.bean.HotHistory
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.NotificationResp
import com.misatix.gushici.qgs.bean.SearchResultResp
import com.misatix.gushici.qgs.bean.SingleAppreciation
import com.misatix.gushici.qgs.bean.req.MomentCommentListResp
import com.misatix.gushici.qgs.bean.resp.AddLearnDetailResp
import com.misatix.gushici.qgs.bean.resp.AuthorListResp
import com.misatix.gushici.qgs.bean.resp.AuthorPageResp
import com.misatix.gushici.qgs.bean.resp.AuthorResp
import com.misatix.gushici.qgs.bean.resp.BgmResp
import com.misatix.gushici.qgs.bean.resp.BroseRecordResp
import com.misatix.gushici.qgs.bean.resp.ClassifyResp
import com.misatix.gushici.qgs.bean.resp.FavoriteAppreciationResp
import com.misatix.gushici.qgs.bean.resp.FavoriteAuthorResp
import com.misatix.gushici.qgs.bean.resp.FavoriteMingJuResp
import com.misatix.gushici.qgs.bean.resp.FavoritePoemResp
import com.misatix.gushici.qgs.bean.resp.FavoriteReadingResp
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.bean.resp.LearnResultResp
import com.misatix.gushici.qgs.bean.resp.LearnTypeResp
import com.misatix.gushici.qgs.bean.resp.LikesResp
import com.misatix.gushici.qgs.bean.resp.MingJuResp
import com.misatix.gushici.qgs.bean.resp.MomentDetailResp
import com.misatix.gushici.qgs.bean.resp.MomentNotificationResp
import com.misatix.gushici.qgs.bean.resp.MomentResp
import com.misatix.gushici.qgs.bean.resp.MyLearnPlanListResp
import com.misatix.gushici.qgs.bean.resp.MyPlanPoemListResp
import com.misatix.gushici.qgs.bean.resp.MyRecordResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.bean.resp.PoemListResp
import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import com.misatix.gushici.qgs.bean.resp.PostCommentResp
import com.misatix.gushici.qgs.bean.resp.QuestionResp
import com.misatix.gushici.qgs.bean.resp.ReplyResp
import com.misatix.gushici.qgs.bean.resp.TodayLeanPlanResp
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Author
import com.misatix.gushici.qgs.ext.onFailed
import com.misatix.gushici.qgs.repository.CoreRepository
import com.blankj.utilcode.util.LogUtils
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The constructor takes no arguments and the class has no properties, so the injector can build it
 * without dependencies and every instance behaves the same. All per-call input arrives as the code
 * string or, in a few methods, a dynasty id or the forOtherUser flag.
 */
class CoreRepositoryImpl @Inject constructor() : CoreRepository {
    override suspend fun loadAppreciationData(
        code: String,
        callback: RepositoryDataCallback<AppreciationData>
    ) {
        // This is the template for every network method below. postForm sends a form-encoded POST,
        // add sets the caller's code as the only form field, and toAwait pairs the request with a
        // parser built from typeOf<T>().javaType so that generic results keep their type
        // arguments. runCatching turns network or parse exceptions from await into a failed Result
        // instead of letting them escape, and onSuccess runs only when a value was parsed.
        RxHttp.postForm("/api/config/getAppreciateList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<AppreciationData>(typeOf<AppreciationData>().javaType))
            .runCatching { await() }
            .onSuccess {
                // callback.success runs after runCatching has returned, so an exception thrown by
                // the callback is not routed to onFailed; it propagates out of this suspend
                // function to the caller.
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplLoadAppreciationDataClosure3(callback))
    }

    /**
     * Uses the same request shape as loadAppreciationData but a different path and a different
     * result type. The only per-request input is the code string, so one entry is told apart from
     * another only through its contents.
     */
    override suspend fun loadSingleAppreciation(
        code: String,
        callback: RepositoryDataCallback<SingleAppreciation>
    ) {
        RxHttp.postForm("/api/appreciate/getAppreciate")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<SingleAppreciation>(typeOf<SingleAppreciation>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplLoadSingleAppreciationClosure3(callback))
    }

    /**
     * Fetches the classification menu as a ClassifyResp and passes it on untouched, without
     * caching it.
     */
    override suspend fun loadClassTypeData(
        code: String,
        callback: RepositoryDataCallback<ClassifyResp>
    ) {
        RxHttp.postForm("/api/config/getClassifyMenu")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<ClassifyResp>(typeOf<ClassifyResp>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplLoadClassTypeDataClosure3(callback))
    }

    /**
     * This is one of the few methods whose result is a bare List rather than a response wrapper
     * type. It is also the only one that does extra work, logging, on success.
     */
    override suspend fun loadClassSubTypeData(
        code: String,
        callback: RepositoryDataCallback<List<ClassSubType>>
    ) {
        // The path is written without a leading slash, unlike most paths in this class. The target
        // type is List<ClassSubType>, and typeOf keeps the element type, so the parser is asked
        // for ClassSubType items rather than a list whose element type was lost to erasure.
        RxHttp.postForm("classSubType")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<List<ClassSubType>>(typeOf<List<ClassSubType>>().javaType))
            .runCatching { await() }
            .onSuccess { list ->
                list.forEach {
                    // Logs each element's content size before delivery; with an empty list the
                    // loop logs nothing and the empty list is still passed to success.
                    LogUtils.d("数据量：${it.content.size}")
                }
                callback.success(list)
            }
            .onFailed(CoreRepositoryImplLoadClassSubTypeDataClosure3(callback))
    }

    /**
     * Fetches the browsing history as a BroseRecordResp; clearBrowseRecord below clears the same
     * history through a different path.
     */
    override suspend fun browseRecord(
        code: String,
        callback: RepositoryDataCallback<BroseRecordResp>
    ) {
        RxHttp.postForm("/api/history/getHistoryList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<BroseRecordResp>(typeOf<BroseRecordResp>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplBrowseRecordClosure3(callback))
    }

    /**
     * Takes a JustSuccessCallback instead of a typed data callback, because the reply carries
     * nothing beyond a JustSuccess marker.
     */
    override suspend fun clearBrowseRecord(code: String, callback: JustSuccessCallback) {
        // The reply is parsed as JustSuccess, so a reply that wrapResponseParse accepts counts as
        // success even though no payload is read from it.
        RxHttp.postForm("/api/history/clearHistory")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<JustSuccess>(typeOf<JustSuccess>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplClearBrowseRecordClosure3(callback))
    }

    /**
     * Returns the background-music list as a BgmResp; nothing is stored locally, so each call goes
     * to the network again.
     */
    override suspend fun loadBgmList(code: String, callback: RepositoryDataCallback<BgmResp>) {
        RxHttp.postForm("/api/config/getBgmList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<BgmResp>(typeOf<BgmResp>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplLoadBgmListClosure3(callback))
    }

    /**
     * Like loadClassSubTypeData, this parses a bare List, here of AbsFavoriteDetail, and its path
     * also has no leading slash.
     */
    override suspend fun loadFavoriteDetail(
        code: String,
        callback: RepositoryDataCallback<List<AbsFavoriteDetail>>
    ) {
        RxHttp.postForm("favoriteDetail")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<List<AbsFavoriteDetail>>(typeOf<List<AbsFavoriteDetail>>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplLoadFavoriteDetailClosure3(callback))
    }

    /**
     * This and the four methods after it post to the same collection-list path with the same
     * single field; they differ only in the response type. The server therefore sees identical
     * requests apart from the value of code, which alone decides which kind of collection item
     * comes back.
     */
    override suspend fun loadAuthorFavoriteDetail(
        code: String,
        callback: RepositoryDataCallback<FavoriteAuthorResp>
    ) {
        RxHttp.postForm("/api/collection/getUserCollectionList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<FavoriteAuthorResp>(typeOf<FavoriteAuthorResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadAuthorFavoriteDetailClosure3(callback))
    }

    /**
     * Loads the user's own sound list from getMySoundList and delivers it as MyRecordResp.
     */
    override suspend fun loadRecord(code: String, callback: RepositoryDataCallback<MyRecordResp>) {
        RxHttp.postForm("/api/sound/getMySoundList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MyRecordResp>(typeOf<MyRecordResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadRecordClosure3(callback))
    }

    /**
     * Uses the shared collection-list path, parsing the reply as FavoritePoemResp; a code meant
     * for another category would be parsed into the wrong shape.
     */
    override suspend fun loadPoemFavoriteDetail(
        code: String,
        callback: RepositoryDataCallback<FavoritePoemResp>
    ) {
        RxHttp.postForm("/api/collection/getUserCollectionList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<FavoritePoemResp>(typeOf<FavoritePoemResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadPoemFavoriteDetailClosure3(callback))
    }

    /**
     * Uses the shared collection-list path, this time parsing the reply as FavoriteMingJuResp.
     */
    override suspend fun loadMingJuFavoriteDetail(
        code: String,
        callback: RepositoryDataCallback<FavoriteMingJuResp>
    ) {
        RxHttp.postForm("/api/collection/getUserCollectionList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<FavoriteMingJuResp>(typeOf<FavoriteMingJuResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadMingJuFavoriteDetailClosure3(callback))
    }

    /**
     * Uses the shared collection-list path, parsing the reply as FavoriteAppreciationResp.
     */
    override suspend fun loadAppreciationFavoriteDetail(
        code: String,
        callback: RepositoryDataCallback<FavoriteAppreciationResp>
    ) {
        RxHttp.postForm("/api/collection/getUserCollectionList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<FavoriteAppreciationResp>(typeOf<FavoriteAppreciationResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadAppreciationFavoriteDetailClosure3(callback))
    }

    /**
     * This is the last of the five collection-list variants, parsing the reply as
     * FavoriteReadingResp.
     */
    override suspend fun loadReadingFavoriteDetail(code: String, callback: RepositoryDataCallback<FavoriteReadingResp>) {
        RxHttp.postForm("/api/collection/getUserCollectionList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<FavoriteReadingResp>(typeOf<FavoriteReadingResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadReadingFavoriteDetailClosure3(callback))
    }

    override suspend fun loadFavoriteTypeList(
        code: String,
        callback: RepositoryDataCallback<List<FavoriteType>>
    ) {
        // The relative path favoriteType has no leading slash; the result is a bare
        // List<FavoriteType> kept typed through typeOf.
        RxHttp.postForm("favoriteType")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<List<FavoriteType>>(typeOf<List<FavoriteType>>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplLoadFavoriteTypeListClosure3(callback))
    }

    /**
     * Sends the search request built into code and returns a SearchResultResp; hotSearch below
     * uses a separate path and result type.
     */
    override suspend fun search(code: String, callback: RepositoryDataCallback<SearchResultResp>) {
        RxHttp.postForm("/api/search/handlerSearch")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<SearchResultResp>(typeOf<SearchResultResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplSearchClosure3(callback))
    }

    /**
     * Fetches the hot-search data as HotHistory; nothing from it is cached.
     */
    override suspend fun hotSearch(code: String, callback: RepositoryDataCallback<HotHistory>) {
        RxHttp.postForm("/api/search/hotSearch")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<HotHistory>(typeOf<HotHistory>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplHotSearchClosure3(callback))
    }

    override suspend fun sysNotification(
        code: String,
        callback: RepositoryDataCallback<NotificationResp>
    ) {
        // Fetches the system notice list; circle notices come from getMomentNotification instead.
        RxHttp.postForm("/api/systemNotice/getSystemNoticeList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<NotificationResp>(typeOf<NotificationResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplSysNotificationClosure3(callback))
    }

    /**
     * This is the only method that makes no network call. It asks the local database's author DAO
     * for the authors with the given dynastyId and passes the result straight to success. There is
     * no runCatching and no failure branch, so an exception from the query reaches the caller
     * directly, and the callback's failure path is never used.
     */
    override suspend fun loadAuthor(dynastyId: Int, callback: RepositoryDataCallback<List<Author>>) {
        callback.success(DB.instance().appDB.authorDao().queryAuthorByDynastyId(dynastyId))
    }

    /**
     * Fetches a poem list page as PoemListResp; any filters or paging travel inside code.
     */
    override suspend fun queryPoem(code: String, callback: RepositoryDataCallback<PoemListResp>) {
        RxHttp.postForm("/api/config/getPoetryList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<PoemListResp>(typeOf<PoemListResp>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplQueryPoemClosure3(callback))
    }

    /**
     * Fetches the author list for the filter carried in code, unlike loadAuthor, which reads the
     * local database by dynasty id.
     */
    override suspend fun queryAuthor(
        code: String,
        callback: RepositoryDataCallback<AuthorListResp>
    ) {
        RxHttp.postForm("/api/config/getAuthorList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<AuthorListResp>(typeOf<AuthorListResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplQueryAuthorClosure3(callback))
    }

    /**
     * On success this also caches the tag menus in the default MMKV instance as JSON, so later
     * screens can read the tag lists without a request.
     */
    override suspend fun poemTypeList(
        code: String,
        callback: RepositoryDataCallback<PoemTagResp>
    ) {
        RxHttp.postForm("/api/config/getTagMenu")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<PoemTagResp>(typeOf<PoemTagResp>().javaType))
            .runCatching { await() }
            .onSuccess { resp ->
                if (resp.poetryTag.isNotEmpty()) {
                    // Both cache writes sit behind the poetryTag check. With poetryTag [a] and an
                    // empty sentenceTag, both keys are written and the ming-ju key holds an empty
                    // JSON array. With an empty poetryTag and a non-empty sentenceTag, neither key
                    // is written and the previously cached values stay.
                    MMKV.defaultMMKV().encode("KEY_POEM_TYPE_LIST_JSON_LIST", GsonUtils.toJson(resp.poetryTag))
                    // Serialises sentenceTag with GsonUtils and stores it under its own key, in
                    // the same branch as the poem tags, so the two keys are updated together.
                    MMKV.defaultMMKV().encode("KEY_MINGJU_TYPE_LIST_JSON_LIST", GsonUtils.toJson(resp.sentenceTag))
                }
                // The callback runs after the cache writes, so code reacting to success can
                // already read the new MMKV values; it receives the response even when nothing was
                // cached.
                callback.success(resp)
            }
            .onFailed(CoreRepositoryImplPoemTypeListClosure3(callback))
    }

    /**
     * Like poemTypeList, this caches on success, but each carrier list is checked on its own.
     */
    override suspend fun poemCarrierList(
        code: String,
        callback: RepositoryDataCallback<Carrier>
    ) {
        RxHttp.postForm("/api/config/getCarrierMenu")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<Carrier>(typeOf<Carrier>().javaType))
            .runCatching { await() }
            .onSuccess { carrier ->
                if (carrier.poetryCarrier.isNotEmpty()) {
                    // Written only when poetryCarrier is non-empty; an empty list leaves whatever
                    // JSON was stored under this key before.
                    MMKV.defaultMMKV().encode("KEY_POEM_CARRIER_LIST_JSON_LIST", GsonUtils.toJson(carrier.poetryCarrier))
                }
                // Independent of the poetry check above. For example, an empty poetryCarrier with
                // sentenceCarrier [x] updates only the ming-ju key.
                if (carrier.sentenceCarrier.isNotEmpty()) {
                    MMKV.defaultMMKV().encode("KEY_MINGJU_CARRIER_LIST_JSON_LIST", GsonUtils.toJson(carrier.sentenceCarrier))
                }
                // Delivered whether or not either list was cached.
                callback.success(carrier)
            }
            .onFailed(CoreRepositoryImplPoemCarrierListClosure3(callback))
    }

    /**
     * Despite the method name, this requests the author menu path and parses the reply as
     * AuthorResp.
     */
    override suspend fun loadDynastyList(
        code: String,
        callback: RepositoryDataCallback<AuthorResp>
    ) {
        RxHttp.postForm("/api/config/getAuthorMenu")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<AuthorResp>(typeOf<AuthorResp>().javaType))
            .runCatching { await() }
            .onSuccess {
                callback.success(it)
            }
            .onFailed(CoreRepositoryImplLoadDynastyListClosure3(callback))
    }

    /**
     * Fetches a sentence list as MingJuResp; mingJuDetail below fetches a single entry.
     */
    override suspend fun queryMingJu(code: String, callback: RepositoryDataCallback<MingJuResp>) {
        RxHttp.postForm("/api/config/getSentenceList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MingJuResp>(typeOf<MingJuResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplQueryMingJuClosure3(callback))
    }

    /**
     * Returns a single author page as AuthorPageResp, with the author chosen by the contents of
     * code.
     */
    override suspend fun authorDetail(code: String, callback: RepositoryDataCallback<AuthorPageResp>) {
        RxHttp.postForm("/api/config/getAuthorDetail")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<AuthorPageResp>(typeOf<AuthorPageResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplAuthorDetailClosure3(callback))
    }

    /**
     * Fetches one poem's detail and parses it as PoemDetailResp.
     */
    override suspend fun poemDetail(code: String, callback: RepositoryDataCallback<PoemDetailResp>) {
        RxHttp.postForm("/api/config/getPoetryDetail")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<PoemDetailResp>(typeOf<PoemDetailResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplPoemDetailClosure3(callback))
    }

    /**
     * Uses the sentence-detail path but parses into PoemDetailResp, the same type poemDetail uses,
     * so both screens handle one response shape.
     */
    override suspend fun mingJuDetail(code: String, callback: RepositoryDataCallback<PoemDetailResp>) {
        RxHttp.postForm("/api/config/getSentenceDetail")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<PoemDetailResp>(typeOf<PoemDetailResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplMingJuDetailClosure3(callback))
    }

    /**
     * Loads the sound list used for playback as PlayListResp.
     */
    override suspend fun playList(code: String, callback: RepositoryDataCallback<PlayListResp>) {
        RxHttp.postForm("/api/config/getSoundList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<PlayListResp>(typeOf<PlayListResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplPlayListClosure3(callback))
    }

    /**
     * Fetches the study classification menu as LearnTypeResp.
     */
    override suspend fun learnType(code: String, callback: RepositoryDataCallback<LearnTypeResp>) {
        RxHttp.postForm("/api/config/getStudyClassify")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<LearnTypeResp>(typeOf<LearnTypeResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLearnTypeClosure3(callback))
    }

    /**
     * In this and the other methods that take forOtherUser, the flag only chooses the server path;
     * the form field and parse type stay the same.
     */
    override suspend fun learnPlan(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<LearnPlanResp>
    ) {
        // For example, forOtherUser true posts to getChildStudyPlan, and false posts to
        // getMyStudyPlan.
        RxHttp.postForm(if (forOtherUser) "/api/study/getChildStudyPlan" else "/api/study/getMyStudyPlan")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<LearnPlanResp>(typeOf<LearnPlanResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLearnPlanClosure3(callback))
    }

    /**
     * Although named after a collection id, this posts only code, to getStudyPoetry, and parses
     * the reply as AddLearnDetailResp.
     */
    override suspend fun loadDetailByCollectionId(
        code: String,
        callback: RepositoryDataCallback<AddLearnDetailResp>
    ) {
        RxHttp.postForm("/api/config/getStudyPoetry")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<AddLearnDetailResp>(typeOf<AddLearnDetailResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadDetailByCollectionIdClosure3(callback))
    }

    override suspend fun createLearnPlan(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<LearnPlanResp>
    ) {
        // Creates a plan for the child or for the current user depending on the flag, and reuses
        // LearnPlanResp, the same type learnPlan reads.
        RxHttp.postForm(if (forOtherUser) "/api/study/createChildStudyPlan" else "/api/study/createMyStudyPlan")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<LearnPlanResp>(typeOf<LearnPlanResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplCreateLearnPlanClosure3(callback))
    }

    /**
     * There is no forOtherUser flag here, so the per-day study count can be changed only through
     * the user's own plan path.
     */
    override suspend fun adjustPoemCount(
        code: String,
        callback: JustSuccessCallback
    ) {
        // The reply is parsed as JustSuccess, and a JustSuccessCallback is notified, as in
        // clearBrowseRecord.
        RxHttp.postForm("/api/study/editMyPlanEverydayStudyCount")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<JustSuccess>(typeOf<JustSuccess>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplAdjustPoemCountClosure3(callback))
    }

    override suspend fun loadPlanPoemList(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyPlanPoemListResp>
    ) {
        // With the flag true the poem list is read from the child plan path, otherwise from the
        // user's own; both are parsed as MyPlanPoemListResp.
        RxHttp.postForm(if (forOtherUser) "/api/study/getChildStudyPoetryList" else "/api/study/getMyStudyPoetryList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MyPlanPoemListResp>(typeOf<MyPlanPoemListResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadPlanPoemListClosure3(callback))
    }

    override suspend fun todayLearnPlan(
        code: String,
        callback: RepositoryDataCallback<TodayLeanPlanResp>
    ) {
        // Always requests the current user's today plan; there is no child variant here.
        RxHttp.postForm("/api/study/getMyStudyTodayPlan")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<TodayLeanPlanResp>(typeOf<TodayLeanPlanResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplTodayLearnPlanClosure3(callback))
    }

    override suspend fun addPoemToCurrentLearnPlan(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<LearnPlanResp>
    ) {
        // Adds a poem to the child's plan or the user's own, as chosen by the flag, and returns
        // the resulting LearnPlanResp.
        RxHttp.postForm(if (forOtherUser) "/api/study/addPoetryToChildPlan" else "/api/study/addPoetryToMyPlan")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<LearnPlanResp>(typeOf<LearnPlanResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplAddPoemToCurrentLearnPlanClosure3(callback))
    }

    override suspend fun getAllPoemFromCurrentPlan(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyPlanPoemListResp>
    ) {
        // Reads today's poems from the chosen plan, sharing MyPlanPoemListResp with
        // loadPlanPoemList and getLearnedPoemList.
        RxHttp.postForm(if (forOtherUser) "/api/study/getChildTodayStudyPoetryList" else "/api/study/getMyTodayStudyPoetryList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MyPlanPoemListResp>(typeOf<MyPlanPoemListResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplGetAllPoemFromCurrentPlanClosure3(callback))
    }

    override suspend fun getLearnedPoemList(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyPlanPoemListResp>
    ) {
        // The two paths are not named in parallel; the user-side one has no My segment, so take
        // care when adding or renaming endpoints.
        RxHttp.postForm(if (forOtherUser) "/api/study/getChildStudyEdPoetryList" else "/api/study/getStudyEdPoetryList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MyPlanPoemListResp>(typeOf<MyPlanPoemListResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplGetLearnedPoemListClosure3(callback))
    }

    override suspend fun getLearnPlanList(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyLearnPlanListResp>
    ) {
        // Reads the day-by-day study list from the child path or the user's own path, parsed as
        // MyLearnPlanListResp.
        RxHttp.postForm(if (forOtherUser) "/api/study/getChildDayByDayStudyPoetryList" else "/api/study/getMyDayByDayStudyPoetryList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MyLearnPlanListResp>(typeOf<MyLearnPlanListResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplGetLearnPlanListClosure3(callback))
    }

    override suspend fun getMyReviewPlanList(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyLearnPlanListResp>
    ) {
        // Uses the same flag rule and result type as getLearnPlanList, but against the review
        // lists instead of the study lists.
        RxHttp.postForm(if (forOtherUser) "/api/study/getChildDayByDayReviewPoetryList" else "/api/study/getMyDayByDayReviewPoetryList")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MyLearnPlanListResp>(typeOf<MyLearnPlanListResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplGetMyReviewPlanListClosure3(callback))
    }

    override suspend fun loadLearnResult(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<LearnResultResp>
    ) {
        // Fetches study statistics for the child or the current user as LearnResultResp.
        RxHttp.postForm(if (forOtherUser) "/api/study/getChildStudyStatistics" else "/api/study/getMyStudyStatistics")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<LearnResultResp>(typeOf<LearnResultResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadLearnResultClosure3(callback))
    }

    override suspend fun loadQuestion(
        code: String,
        callback: RepositoryDataCallback<QuestionResp>
    ) {
        // Has no forOtherUser flag; the question request always goes to the one study path.
        RxHttp.postForm("/api/study/getQuestion")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<QuestionResp>(typeOf<QuestionResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLoadQuestionClosure3(callback))
    }

    override suspend fun moment(code: String, callback: RepositoryDataCallback<MomentResp>) {
        // Fetches the circle feed as MomentResp; momentById below loads one entry's detail.
        RxHttp.postForm("/api/config/getCircle")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MomentResp>(typeOf<MomentResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplMomentClosure3(callback))
    }

    override suspend fun momentById(code: String, callback: RepositoryDataCallback<MomentDetailResp>) {
        RxHttp.postForm("/api/config/getCircleDetail")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MomentDetailResp>(typeOf<MomentDetailResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplMomentByIdClosure3(callback))
    }

    /**
     * Posts a like through addLike and delivers the server's LikesResp, so the caller sees the
     * counts the server reports.
     */
    override suspend fun likes(code: String, callback: RepositoryDataCallback<LikesResp>) {
        RxHttp.postForm("/api/circle/addLike")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<LikesResp>(typeOf<LikesResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplLikesClosure3(callback))
    }

    /**
     * Posts a new circle comment, with its content carried in code, and returns PostCommentResp.
     */
    override suspend fun comment(code: String, callback: RepositoryDataCallback<PostCommentResp>) {
        RxHttp.postForm("/api/circle/addComment")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<PostCommentResp>(typeOf<PostCommentResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplCommentClosure3(callback))
    }

    /**
     * Loads the replies under one comment, with the comment chosen through code.
     */
    override suspend fun getReplayByCommentId(code: String, callback: RepositoryDataCallback<ReplyResp>) {
        RxHttp.postForm("/api/circle/getCircleCommentReply")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<ReplyResp>(typeOf<ReplyResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplGetReplayByCommentIdClosure3(callback))
    }

    /**
     * Loads reply and comment notices for the user from the circle path, separate from
     * sysNotification.
     */
    override suspend fun getMomentNotification(code: String, callback: RepositoryDataCallback<MomentNotificationResp>) {
        RxHttp.postForm("/api/circle/getUserCommentReplyNotice")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MomentNotificationResp>(typeOf<MomentNotificationResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplGetMomentNotificationClosure3(callback))
    }

    /**
     * Loads a circle entry's comment list as MomentCommentListResp, a type imported from the req
     * package rather than resp.
     */
    override suspend fun getMomentCommentList(
        code: String,
        callback: RepositoryDataCallback<MomentCommentListResp>
    ) {
        RxHttp.postForm("/api/circle/getCircleComment")
            .add("code", code)
            .toAwait(BaseRxHttp.wrapResponseParse<MomentCommentListResp>(typeOf<MomentCommentListResp>().javaType))
            .runCatching { await() }
            .onSuccess { callback.success(it) }
            .onFailed(CoreRepositoryImplGetMomentCommentListClosure3(callback))
    }
}
