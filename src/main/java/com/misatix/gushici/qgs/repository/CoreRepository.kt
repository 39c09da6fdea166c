/*
 * Declares the main suspend data contract. Every method reports through a callback instead of
 * returning, so callers run in a coroutine and react inside the callback. Apart from loadAuthor,
 * which takes an Int, each call takes a String named code. Most learn-plan methods add a leading
 * forOtherUser flag. clearBrowseRecord and adjustPoemCount use JustSuccessCallback and get no
 * payload; the rest use RepositoryDataCallback typed to a response bean, a list, or the database
 * Author entity.
 */
package com.misatix.gushici.qgs.repository

import com.misatix.gushici.qgs.bean.AbsFavoriteDetail
import com.misatix.gushici.qgs.bean.AppreciationData
import com.misatix.gushici.qgs.bean.Carrier
import com.misatix.gushici.qgs.bean.ClassSubType
import com.misatix.gushici.qgs.bean.FavoriteType
import com.misatix.gushici.qgs.bean.HotHistory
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
import com.misatix.gushici.qgs.db.entity.Author

interface CoreRepository {

    suspend fun hotSearch(code: String, callback: RepositoryDataCallback<HotHistory>)

    suspend fun browseRecord(
        code: String,
        callback: RepositoryDataCallback<BroseRecordResp>
    )

    suspend fun authorDetail(
        code: String,
        callback: RepositoryDataCallback<AuthorPageResp>
    )

    suspend fun poemCarrierList(
        code: String,
        callback: RepositoryDataCallback<Carrier>
    )

    suspend fun loadClassTypeData(
        code: String,
        callback: RepositoryDataCallback<ClassifyResp>
    )

    suspend fun search(code: String, callback: RepositoryDataCallback<SearchResultResp>)

    /**
     * This is the only method keyed by an Int rather than a String, and its result is a plain List
     * of the Author entity from db.entity rather than a response wrapper.
     */
    suspend fun loadAuthor(dynastyId: Int, callback: RepositoryDataCallback<List<Author>>)

    suspend fun loadDynastyList(code: String, callback: RepositoryDataCallback<AuthorResp>)

    suspend fun queryAuthor(
        code: String,
        callback: RepositoryDataCallback<AuthorListResp>
    )

    suspend fun queryPoem(
        code: String,
        callback: RepositoryDataCallback<PoemListResp>
    )

    suspend fun queryMingJu(
        code: String,
        callback: RepositoryDataCallback<MingJuResp>
    )

    /**
     * JustSuccessCallback carries no payload, so no browse records come back here; the caller
     * learns only that the clear succeeded.
     */
    suspend fun clearBrowseRecord(code: String, callback: JustSuccessCallback)

    suspend fun loadQuestion(
        code: String,
        callback: RepositoryDataCallback<QuestionResp>
    )

    suspend fun loadRecord(code: String, callback: RepositoryDataCallback<MyRecordResp>)

    suspend fun learnType(
        code: String,
        callback: RepositoryDataCallback<LearnTypeResp>
    )

    /**
     * The result is a PostCommentResp; replies to a comment are fetched separately through
     * getReplayByCommentId.
     */
    suspend fun comment(
        code: String,
        callback: RepositoryDataCallback<PostCommentResp>
    )

    suspend fun getReplayByCommentId(
        code: String,
        callback: RepositoryDataCallback<ReplyResp>
    )

    /**
     * Moment notifications and system notifications come through separate calls with different
     * result types, MomentNotificationResp and NotificationResp.
     */
    suspend fun getMomentNotification(
        code: String,
        callback: RepositoryDataCallback<MomentNotificationResp>
    )

    suspend fun sysNotification(
        code: String,
        callback: RepositoryDataCallback<NotificationResp>
    )

    suspend fun moment(
        code: String,
        callback: RepositoryDataCallback<MomentResp>
    )

    suspend fun likes(
        code: String,
        callback: RepositoryDataCallback<LikesResp>
    )


    /**
     * forOtherUser is the first parameter in each method that has it, ahead of code, so positional
     * call sites pass the Boolean first.
     */
    suspend fun learnPlan(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<LearnPlanResp>
    )

    /**
     * Unlike the learn-plan calls around it, this one takes no forOtherUser flag.
     */
    suspend fun todayLearnPlan(
        code: String,
        callback: RepositoryDataCallback<TodayLeanPlanResp>
    )

    /**
     * This shares MyPlanPoemListResp with getAllPoemFromCurrentPlan and getLearnedPoemList, so one
     * result handler can serve all three lists.
     */
    suspend fun loadPlanPoemList(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyPlanPoemListResp>
    )

    suspend fun createLearnPlan(
        forOtherUser: Boolean, code: String,
        callback: RepositoryDataCallback<LearnPlanResp>
    )

    /**
     * getMyReviewPlanList delivers the same MyLearnPlanListResp type and takes the same
     * forOtherUser and code parameters.
     */
    suspend fun getLearnPlanList(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyLearnPlanListResp>
    )

    /**
     * This differs from CommonRepository.addPoemToCurrentLearnPlan only by the leading Boolean. On
     * a class implementing both interfaces they are separate overloads, and the argument list
     * picks which one runs.
     */
    suspend fun addPoemToCurrentLearnPlan(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<LearnPlanResp>
    )

    /**
     * This takes no forOtherUser flag and returns no payload through JustSuccessCallback; callers
     * see only success.
     */
    suspend fun adjustPoemCount(code: String, callback: JustSuccessCallback)

    suspend fun getAllPoemFromCurrentPlan(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyPlanPoemListResp>
    )

    suspend fun getLearnedPoemList(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyPlanPoemListResp>
    )

    suspend fun loadLearnResult(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<LearnResultResp>
    )

    /**
     * This delivers a List of AbsFavoriteDetail. The five loaders that follow each deliver their
     * own response type, such as FavoritePoemResp or FavoriteAuthorResp.
     */
    suspend fun loadFavoriteDetail(
        code: String,
        callback: RepositoryDataCallback<List<AbsFavoriteDetail>>
    )

    suspend fun loadPoemFavoriteDetail(code: String, callback: RepositoryDataCallback<FavoritePoemResp>)

    suspend fun loadAuthorFavoriteDetail(code: String, callback: RepositoryDataCallback<FavoriteAuthorResp>)

    suspend fun loadReadingFavoriteDetail(code: String, callback: RepositoryDataCallback<FavoriteReadingResp>)

    suspend fun loadAppreciationFavoriteDetail(code: String, callback: RepositoryDataCallback<FavoriteAppreciationResp>)

    suspend fun loadMingJuFavoriteDetail(code: String, callback: RepositoryDataCallback<FavoriteMingJuResp>)

    suspend fun loadBgmList(
        code: String,
        callback: RepositoryDataCallback<BgmResp>
    )

    suspend fun loadDetailByCollectionId(
        code: String,
        callback: RepositoryDataCallback<AddLearnDetailResp>
    )

    suspend fun loadAppreciationData(
        code: String,
        callback: RepositoryDataCallback<AppreciationData>
    )

    /**
     * This and loadFavoriteTypeList deliver bare Lists rather than a response wrapper.
     */
    suspend fun loadClassSubTypeData(
        code: String,
        callback: RepositoryDataCallback<List<ClassSubType>>
    )

    suspend fun loadFavoriteTypeList(
        code: String,
        callback: RepositoryDataCallback<List<FavoriteType>>
    )

    suspend fun loadSingleAppreciation(
        code: String,
        callback: RepositoryDataCallback<SingleAppreciation>
    )

    suspend fun playList(
        code: String,
        callback: RepositoryDataCallback<PlayListResp>
    )

    /**
     * poemDetail and mingJuDetail both deliver PoemDetailResp, so one detail handler can take
     * either.
     */
    suspend fun poemDetail(
        code: String,
        callback: RepositoryDataCallback<PoemDetailResp>)

    suspend fun mingJuDetail(
        code: String,
        callback: RepositoryDataCallback<PoemDetailResp>)

    suspend fun poemTypeList(
        code: String,
        callback: RepositoryDataCallback<PoemTagResp>)

    /**
     * momentById gives a MomentDetailResp, while moment lists come through moment as MomentResp.
     */
    suspend fun momentById(
        code: String,
        callback: RepositoryDataCallback<MomentDetailResp>)

    suspend fun getMyReviewPlanList(
        forOtherUser: Boolean,
        code: String,
        callback: RepositoryDataCallback<MyLearnPlanListResp>)
    /**
     * The result type MomentCommentListResp is imported from the bean.req package, not from
     * bean.resp like the other results.
     */
    suspend fun getMomentCommentList(
        code: String,
        callback: RepositoryDataCallback<MomentCommentListResp>)
}
