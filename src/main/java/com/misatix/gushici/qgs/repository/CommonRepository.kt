/*
 * Declares shared suspend calls that each report through a RepositoryDataCallback typed to the
 * expected payload; none returns a value directly. Seventeen of them take a single String, named
 * req or code. getSoundCatalogue, getRecommendSoundCatalogue, getHotSound and
 * getHotSoundSearchList take only the callback. addPoemToCurrentLearnPlan here has no forOtherUser
 * flag, unlike the CoreRepository method of the same name, so on one class the two are separate
 * overloads.
 */
package com.misatix.gushici.qgs.repository

import com.google.gson.JsonObject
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

interface CommonRepository {

    suspend fun ossKey(req: String, callback: RepositoryDataCallback<Oss>)

    /**
     * Action calls such as feedback, addSoundListenNum, firstActivation and reportOaidInfo still
     * go through RepositoryDataCallback with a JustSuccess payload, not through
     * JustSuccessCallback.
     */
    suspend fun feedback(req: String, callback: RepositoryDataCallback<JustSuccess>)

    /**
     * This call delivers a raw Gson JsonObject instead of a typed bean, so the caller reads fields
     * by name; commonList does the same.
     */
    suspend fun getSoundCatalogue(callback: RepositoryDataCallback<JsonObject>)

    suspend fun getSoundCatalogueDetail(code: String, callback: RepositoryDataCallback<PoemCatalogueDetail>)

    suspend fun getRecommendSoundCatalogue(callback: RepositoryDataCallback<RecommendPoemCatalogue>)

    suspend fun getHotSound(callback: RepositoryDataCallback<HotPoemSound>)

    /**
     * getSoundList, getAISoundList and getHotSoundSearchList all deliver SoundListResp, so one
     * result handler can consume any of them.
     */
    suspend fun getSoundList(code: String, callback: RepositoryDataCallback<SoundListResp>)

    suspend fun getAISoundList(code: String, callback: RepositoryDataCallback<SoundListResp>)

    suspend fun loadFavoriteSoundCatalogue(code: String, callback: RepositoryDataCallback<FavoriteSoundCatalogueResp>)

    suspend fun addSoundListenNum(code: String, callback: RepositoryDataCallback<JustSuccess>)

    /**
     * This has the same name, parameter and result type as getDeviceUserList in UserRepository, so
     * a class implementing both interfaces satisfies the two with one method.
     */
    suspend fun getDeviceUserList(req: String, callback: RepositoryDataCallback<DeviceUserListResp>)

    suspend fun firstActivation(req: String, callback: RepositoryDataCallback<JustSuccess>)

    suspend fun reportOaidInfo(req: String, callback: RepositoryDataCallback<JustSuccess>)

    suspend fun favorite(req: String, callback: RepositoryDataCallback<FavoriteResp>)

    suspend fun commonList(req: String, callback: RepositoryDataCallback<JsonObject>)

    suspend fun feedbackList(req: String, callback: RepositoryDataCallback<FeedbackListResp>)

    suspend fun getOaidPem(req: String, callback: RepositoryDataCallback<PemDetailResp>)

    suspend fun getHotSoundSearchList(callback: RepositoryDataCallback<SoundListResp>)

    /**
     * 添加诗文到该计划
     */
    suspend fun addPoemToCurrentLearnPlan(code: String, callback: RepositoryDataCallback<LearnPlanResp>)

    suspend fun getDeviceSource(req: String, callback: RepositoryDataCallback<DeviceSourceResp>)

    suspend fun specialCommonList(req: String, callback: RepositoryDataCallback<SpecialCommonList>)
}
