/*
 * Each test signs in, creates a plan for collection "1" at 3 a day through the repository, and
 * then drives the study screens by building each activity from the intent the previous one
 * started. Progress that would take days is written straight to the study endpoints with dated
 * payloads: a study dated yesterday makes a review due today, and a silent writing and a quiz are
 * dated today. Guardian mode switches between two accounts, binds them through the guard
 * endpoints, and passes the resulting bind-list row as OTHER_USER_INFO so the same screens show
 * the child's data.
 */
package com.misatix.gushici.qgs.learn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.github.mikephil.charting.charts.LineChart
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.account.clickGap
import com.misatix.gushici.qgs.account.view
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.LearnPlanDayItem
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.CreateLearnPlanReq
import com.misatix.gushici.qgs.bean.req.LearnOrReviewTimeUploadReq
import com.misatix.gushici.qgs.bean.req.PostSilentWritingReq
import com.misatix.gushici.qgs.bean.req.QuestionReviewReq
import com.misatix.gushici.qgs.bean.req.ReplyBindUserReq
import com.misatix.gushici.qgs.bean.req.RequestBindReq
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl
import com.misatix.gushici.qgs.repository.impl.ProtectRepositoryImpl
import com.misatix.gushici.qgs.view.activity.LearnActivity
import com.misatix.gushici.qgs.view.activity.LearnFinishedActivity
import com.misatix.gushici.qgs.view.activity.LearnPlanListActivity
import com.misatix.gushici.qgs.view.activity.LearnResultActivity
import com.misatix.gushici.qgs.view.activity.MyPlanActivity
import com.misatix.gushici.qgs.view.activity.PlanListActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.activity.PoemReviewPlanListActivity
import com.misatix.gushici.qgs.view.activity.QuestionActivity
import com.misatix.gushici.qgs.view.activity.ReadyLearnActivity
import com.misatix.gushici.qgs.view.activity.SilentWritingResultActivity
import com.misatix.gushici.qgs.view.widget.UserAnswerReplaceSpan
import com.misatix.gushici.qgs.vip.loginAs
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.time.Duration
import java.time.LocalDate

/** Daily study on a plan of 一年级古诗 (4 poems, 3 a day): today's plan, the study and review lists, the daily count, results,
 *  and guardian mode (a bound child's plan on the same screens). */
@RunWith(RobolectricTestRunner::class)
class DailyStudyTest {
    /** Lets the 600 ms single-click guard pass and dialogs settle. */
    private fun pause() {
        clickGap()
        // idleFor moves the main looper's clock forward as well as running its tasks, so posts
        // delayed up to 700 ms run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }

    /** The plan LearnAddActivity creates for the whole 一年级古诗 collection at 3 a day. */
    private fun createPlan() = runBlocking {
        // runBlocking waits until the suspend call returns. The callback ignores the returned
        // plan, because the tests read the plan back only through the screens.
        CoreRepositoryImpl().createLearnPlan(false, CreateLearnPlanReq("1", "", 3).encrypt(),
            object : RepositoryDataCallback<LearnPlanResp> { override fun success(data: LearnPlanResp) {} })
    }

    /**
     * The text is converted to a String so that == against a literal works; a spanned CharSequence
     * would not equal the String.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The adapter is cast to the quick-adapter base so that data, the item list without headers,
     * and headerLayoutCount can be read. The cast fails if the screen's list uses another adapter.
     */
    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.mRlv).adapter as BaseQuickAdapter<*, *>

    private fun clickItem(activity: Activity, title: String) {
        val adapter = list(activity)
        // data holds only the items, while adapter positions count the header views first. For
        // example, a title at index 1 under one header is at adapter position 2. If no item has
        // the title, indexOfFirst gives -1, and the sum points one row before the first item.
        val position = adapter.data.indexOfFirst { it is LearnPlanDayItem && it.title == title } + adapter.headerLayoutCount
        val rv = activity.findViewById<RecyclerView>(R.id.mRlv)
        // A RecyclerView binds holders only for rows on screen, so the row is scrolled into view
        // and the test waits for a layout pass before clicking.
        rv.scrollToPosition(position)
        assertTrue(Screens.waitFor { rv.findViewHolderForAdapterPosition(position) != null })
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * getParcelableExtra gives null when the extra is absent, and !! turns that into an immediate
     * failure.
     */
    private fun detailType(intent: Intent) = intent.getParcelableExtra<PoemDetailType>("POEM_DETAIL_TYPE")!!

    @Test
    fun todaysPlanIsStudiedPoemByPoem() {
        loginAs("13900000163")
        createPlan()
        val learn = Robolectric.buildActivity(LearnActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { text(learn, R.id.mToDayLearnTv) == "今日学习 0/3" })
        learn.findViewById<View>(R.id.mLearnPoemTv).performClick()
        val ready = Robolectric.buildActivity(ReadyLearnActivity::class.java, shadowOf(learn).nextStartedActivity).setup().get()
        assertTrue(Screens.waitFor { list(ready).data.size == 3 })
        assertEquals("今日已完成0/3首", text(ready, R.id.mProgressTv))

        ready.findViewById<View>(R.id.mStartNowTv).performClick()
        val detail = Robolectric.buildActivity(PoemDetailActivity::class.java, shadowOf(ready).nextStartedActivity).setup().get()
        // The detail screen moves through the day's poems in place. Each pass waits for the n/3
        // counter before pressing next, and the pause keeps the presses apart. The third press
        // leaves the screen and starts the finished page.
        for (n in 1..3) { // each "next" reports the time spent on the poem, then the next one opens
            assertTrue("poem $n", Screens.waitFor { text(detail, R.id.mProgressTv) == "$n/3" })
            pause()
            detail.findViewById<View>(R.id.mNextTv).performClick()
        }
        assertTrue(Screens.waitFor { shadowOf(detail).peekNextStartedActivity() != null })
        val finished = Robolectric.buildActivity(LearnFinishedActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals("今日学习3首诗词", text(finished, R.id.mDescTv))
        finished.findViewById<View>(R.id.mOptionTv).performClick() // 复习巩固: the same poems in review mode
        val again = detailType(shadowOf(finished).nextStartedActivity)
        assertEquals(3, again.mode)
        // The ids come in the plan's order, not sorted. 6 is the id the other tests post for 咏鹅.
        assertEquals(listOf(6, 1, 2), again.doLearnReviewParams.ids)
        // The learn and ready screens are still alive and are not rebuilt, so their counters have
        // to reach 3/3 through their own refresh.
        assertTrue(Screens.waitFor { text(learn, R.id.mToDayLearnTv) == "今日学习 3/3" && text(ready, R.id.mProgressTv) == "今日已完成3/3首" })
        pause()
        ready.findViewById<View>(R.id.mLearnedPoemTv).performClick()
        val learned = Robolectric.buildActivity(PlanListActivity::class.java, shadowOf(ready).nextStartedActivity).setup().get()
        assertTrue(Screens.waitFor { list(learned).data.size == 3 })
        assertEquals("已学诗词", text(learned, R.id.mListTitleTv))

        pause()
        learn.findViewById<View>(R.id.mLearnResultTv).performClick()
        val result = Robolectric.buildActivity(LearnResultActivity::class.java, shadowOf(learn).nextStartedActivity).setup().get()
        assertTrue(Screens.waitFor { text(result, R.id.mGuideTv).isNotEmpty() })
        // The guide must read as an MM-DD date followed by a minute count with no leading zero and
        // at least 1; the assertion message shows the actual text if it does not match.
        assertTrue(text(result, R.id.mGuideTv), Regex("\\d\\d-\\d\\d这一天你学习了[1-9]\\d*分钟").matches(text(result, R.id.mGuideTv)))
        val scores = result.findViewById<LineChart>(R.id.mCurveLc).data.dataSets // percent: the user's line, then the 60 % base line
        // Every point of the second set is 60, so distinct() collapses them to one value. The
        // user's latest point must be 90.
        assertEquals(listOf(60f), scores[1].values.map { it.y }.distinct())
        assertEquals(90f, scores[0].values.last().y)
    }

    @Test
    fun dailyCountAndDayByDayLists() {
        loginAs("13900000164")
        createPlan()
        // 咏鹅 (the plan's first poem) was studied yesterday: today it comes up for review
        val yesterday = LocalDate.parse(DoLearnReviewParams.todayTimeStr()).minusDays(1).toString()
        // The study is posted with yesterday's date, so the server holds a studied day before
        // today without waiting a day. LocalDate steps back from the app's own today string, so
        // month and year ends are handled.
        runBlocking { RxHttp.postForm("/api/study/doStudy").add("code", LearnOrReviewTimeUploadReq(60, 6, yesterday).encrypt()).toAwait<JustSuccess>().await() }

        val plan = Robolectric.buildActivity(MyPlanActivity::class.java).setup().get()
        // 3首 is the daily count the plan was created with. 已学1首 counts the single posted study.
        assertTrue(Screens.waitFor { text(plan, R.id.mLearnDayCountTv) == "3首" })
        assertEquals("已学1首", text(plan, R.id.mLearnedCountTv))
        plan.findViewById<View>(R.id.mAdjustPlanTv).performClick()
        pause()
        // This picks the wheel's second row (index 1); the check below shows that this row stands
        // for 2 a day.
        plan.view<WheelView>(R.id.mCountWp).currentItem = 1
        plan.view<View>(R.id.mOkTv).performClick()
        assertTrue(Screens.waitFor { text(plan, R.id.mLearnDayCountTv) == "2首" })

        pause()
        plan.findViewById<View>(R.id.mCurrentPlanListCl).performClick()
        val poems = Robolectric.buildActivity(PlanListActivity::class.java, shadowOf(plan).nextStartedActivity).setup().get()
        // The plan list holds all 4 poems of the collection, whatever the daily count is.
        assertTrue(Screens.waitFor { list(poems).data.size == 4 })

        // day by day: yesterday 咏鹅, today the next two at the new daily count
        val days = Robolectric.buildActivity(LearnPlanListActivity::class.java, Intent()).setup().get()
        // There are three day rows: yesterday's poem and today's two at the new count. Filtering
        // by type leaves out non-day entries.
        assertTrue(Screens.waitFor { list(days).data.count { it is LearnPlanDayItem } == 3 })
        // Only the first row is not today's, which matches yesterday being listed before today.
        assertEquals(listOf(false, true, true), list(days).data.filterIsInstance<LearnPlanDayItem>().map { it.isToDay })
        clickItem(days, "春晓")
        val study = detailType(shadowOf(days).nextStartedActivity)
        assertEquals(2, study.mode)
        // A row of today's opens a study (mode 2, where the review below is mode 3). It carries
        // today's two ids in the order 2 then 1.
        assertEquals(listOf(2, 1), study.doLearnReviewParams.ids)

        val reviews = Robolectric.buildActivity(PoemReviewPlanListActivity::class.java, Intent()).setup().get()
        // 0/1: only the poem studied yesterday is due for review today.
        assertTrue(Screens.waitFor { Screens.texts(reviews).contains("今日已完成0/1首") })
        pause()
        reviews.findViewById<View>(R.id.mStartNowTv).performClick()
        val review = detailType(shadowOf(reviews).nextStartedActivity)
        assertEquals(3, review.mode)
        assertEquals(listOf(6), review.doLearnReviewParams.ids)
    }

    @Test
    fun guardianSeesTheChildsPlan() {
        // This reads the signed-in account's id from the user detail stored in MMKV under
        // KEY_USER_DETAIL; !! fails the test if no detail is stored.
        fun me() = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)!!.id
        // The encrypted request goes in the single form field code. runBlocking waits for the
        // reply, so the posts keep their order.
        fun post(path: String, req: BaseParams) = runBlocking { RxHttp.postForm(path).add("code", req.encrypt()).toAwait<JustSuccess>().await() }
        // The guardian signs in first only so its id can be recorded; the child then signs in and
        // owns the plan.
        loginAs("13900000166")
        val parent = me()
        loginAs("13900000165")
        createPlan()
        val child = me()
        // the child studied 咏鹅 yesterday and wrote it from memory today, the first of two blanks left empty
        val today = DoLearnReviewParams.todayTimeStr()
        // The 60 posted here comes back on the result screen below as 1分钟.
        post("/api/study/doStudy", LearnOrReviewTimeUploadReq(60, 6, LocalDate.parse(today).minusDays(1).toString()))
        // The result screen later puts its two answer spans at offsets 0 and 2, the positions
        // given here, and shows the 50 as the score.
        post("/api/study/doReview", PostSilentWritingReq(6, "咏鹅", 30, 50, 1, "0,2", ",鹅", timeStr = today))
        loginAs("13900000166")
        // The guardian requests the bind with the child's id. The child then agrees, naming the
        // parent. Each request is sent while signed in as the side it belongs to.
        post("/api/guard/bindUser", RequestBindReq(child))
        loginAs("13900000165")
        post("/api/guard/doBindApply", ReplyBindUserReq(0, ReplyBindUserReq.REPLY_AGREE, parent))
        loginAs("13900000166")
        lateinit var row: ProtectListResp.Row // what BindListActivity hands each screen
        // single() fails unless exactly one bound user is listed, so row is the child's. lateinit
        // fails on read if the callback never ran.
        runBlocking { ProtectRepositoryImpl().protectBindList(BaseParams().encrypt(), object : RepositoryDataCallback<ProtectListResp> { override fun success(data: ProtectListResp) { row = data.rows.single() } }) }

        val plan = Robolectric.buildActivity(MyPlanActivity::class.java, Intent().putExtra("OTHER_USER_INFO", row)).setup().get()
        // 目标4首 is the size of the whole collection in the child's plan.
        assertTrue(Screens.waitFor { text(plan, R.id.mTargetCountTv) == "目标4首" })
        val ready = Robolectric.buildActivity(ReadyLearnActivity::class.java, Intent().putExtra("OTHER_USER_INFO", row)).setup().get()
        assertTrue(Screens.waitFor { list(ready).data.size == 3 })
        // When another user's plan is shown, the ready screen hides its start button.
        assertEquals(View.GONE, ready.findViewById<View>(R.id.mStartNowTv).visibility)
        val result = Robolectric.buildActivity(LearnResultActivity::class.java, Intent().putExtra("OTHER_USER_INFO", row)).setup().get()
        assertTrue(Screens.waitFor { text(result, R.id.mGuideTv).endsWith("这一天你学习了1分钟") })

        val reviews = Robolectric.buildActivity(PoemReviewPlanListActivity::class.java, Intent().putExtra("OTHER_USER_INFO", row)).setup().get()
        assertTrue(Screens.waitFor { list(reviews).data.any { it is LearnPlanDayItem } })
        clickItem(reviews, "咏鹅") // the child's silent writing, shown as its result
        val written = Robolectric.buildActivity(SilentWritingResultActivity::class.java, shadowOf(reviews).nextStartedActivity).setup().get()
        assertEquals("得分：50", text(written, R.id.mScoreTv))
        assertEquals(View.GONE, written.findViewById<View>(R.id.mReTestTv).visibility)
        // The answer spans are read back from the user's text.
        val marked = (written.findViewById<TextView>(R.id.mUserContentContentTv).text as Spanned).let { it.getSpans(0, it.length, UserAnswerReplaceSpan::class.java) }
        // Span starts are sorted so that the check does not depend on the order getSpans returns
        // them, and are compared with the 0 and 2 posted earlier.
        assertEquals(listOf(0, 2), marked.map { (written.findViewById<TextView>(R.id.mUserContentContentTv).text as Spanned).getSpanStart(it) }.sorted())

        // then the child takes the quiz on 咏鹅 (QuestionVM's doReview: type 0 with its questions): the guardian's list opens its result
        loginAs("13900000165")
        // A second review of 咏鹅 for today, this time a quiz with three question ids and three
        // picks, is posted after the silent writing.
        post("/api/study/doReview", QuestionReviewReq(6, 30, 0, "61,62,63", "0,1,2", 3, today))
        loginAs("13900000166")
        val quizzed = Robolectric.buildActivity(PoemReviewPlanListActivity::class.java, Intent().putExtra("OTHER_USER_INFO", row)).setup().get()
        assertTrue(Screens.waitFor { list(quizzed).data.any { it is LearnPlanDayItem } })
        clickItem(quizzed, "咏鹅")
        // After the quiz is posted, the same row starts QuestionActivity instead of the
        // silent-writing result.
        assertEquals(QuestionActivity::class.java.name, shadowOf(quizzed).nextStartedActivity.component!!.className)
    }
}
