/*
 * Drives the challenge screens with Robolectric against the local server. Each screen is built
 * with buildActivity, and its lists are awaited through Screens.waitFor. Navigation is checked by
 * taking the next started intent from the shadow and opening a screen from it. Different phone
 * numbers passed to loginAs act as different players: lines posted by one login appear in
 * another's chat, and the rank screens show the results.
 */
package com.misatix.gushici.qgs.games

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.account.clickGap
import com.misatix.gushici.qgs.account.toastText
import com.misatix.gushici.qgs.account.view
import com.misatix.gushici.qgs.bean.BaseFhlItem
import com.misatix.gushici.qgs.bean.req.DoFhlReq
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.repository.impl.ChallengeRepositoryImpl
import com.misatix.gushici.qgs.view.activity.ChallengeActivity
import com.misatix.gushici.qgs.view.activity.ChallengeRankActivity
import com.misatix.gushici.qgs.view.activity.FhlDetailActivity
import com.misatix.gushici.qgs.view.activity.FhlListActivity
import com.misatix.gushici.qgs.view.activity.ScjlActivity
import com.misatix.gushici.qgs.view.activity.ScjlDetailActivity
import com.misatix.gushici.qgs.view.activity.ScjlListActivity
import com.misatix.gushici.qgs.vip.loginAs
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Challenges: the hub's games and "more" lists; 飞花令 (the keyword rule, older/newer pages, rank, share); 诗词接龙 (keyword, chain, rank).
 * Waits for the server only idle the looper (Screens.waitFor) and never move its clock: a moving clock fires the chat's 300 ms
 * scroll-to-bottom before BRVAH's background diff has put the new line into the adapter, and the line then stays out of view.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeTest {
    private fun rlv(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)
    /**
     * The row must already be laid out; a row that is not bound makes the !! throw.
     */
    private fun click(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call returns the
     * following intent, or null when none is left.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // Checks that the tap started the expected screen before building that screen from the
        // same intent.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Returns whether the adapter reached exactly count items, and calls later() either way.
     */
    private fun loaded(rv: RecyclerView, count: Int) = Screens.waitFor { rv.adapter!!.itemCount == count }.also { later() }

    @Test
    fun hubListsTheGamesAndMoreOpensEachList() {
        val hub = Robolectric.buildActivity(ChallengeActivity::class.java).setup().get()
        // Each hub list shows two games from the server.
        assertTrue(loaded(rlv(hub, R.id.mFhlRlv), 2) && loaded(rlv(hub, R.id.mScjlRlv), 2))
        assertTrue(Screens.texts(hub).contains("第2期"))
        click(rlv(hub, R.id.mFhlRlv), 1)
        // The second fhl row carries game id 2 as its extra.
        assertEquals(2, started(hub).getIntExtra(FhlDetailActivity.EXTRA_FHL_ACTIVITY, -1))

        hub.view<View>(R.id.mMoreTv).performClick()
        val fhlList = open(FhlListActivity::class.java, started(hub))
        later(1_000) // its pull-down refresh starts after 300 ms
        assertTrue(loaded(rlv(fhlList, R.id.mFhlRlv), 2))
        click(rlv(fhlList, R.id.mFhlRlv), 0)
        // On the full list, the first row is game 1.
        assertEquals(1, started(fhlList).getIntExtra(FhlDetailActivity.EXTRA_FHL_ACTIVITY, -1))

        hub.view<View>(R.id.mWriteMoreTv).performClick()
        val scjlList = open(ScjlListActivity::class.java, started(hub))
        assertTrue(loaded(rlv(scjlList, R.id.mScjlRlv), 2))
        click(rlv(scjlList, R.id.mScjlRlv), 1)
        assertEquals(2, started(scjlList).getIntExtra(ScjlDetailActivity.EXTRA_SCJL_ID, -1))
    }

    @Test
    fun fhlLineMustHoldTheKeywordAndPagesRankAndShareWork() {
        // another player fills the chat past one page (20): the seed's three lines and 19 more
        loginAs("13900001771")
        runBlocking {
            repeat(19) { ChallengeRepositoryImpl().doFhl(DoFhlReq(1, "举头望明月").encrypt(), object : JustSuccessCallback() { override fun success() {} }) }
        }
        loginAs("13900001772")
        val fhl = Robolectric.buildActivity(FhlDetailActivity::class.java, Intent().putExtra(FhlDetailActivity.EXTRA_FHL_ACTIVITY, 1)).setup().get()
        val chat = fhl.mFhlDetailAdapter
        // 20 is one page, so 2 of the 22 lines (three seeded plus 19) are still held back.
        assertTrue(Screens.waitFor { chat.data.size == 20 })
        assertEquals("月", fhl.view<TextView>(R.id.mKeywordTv).text.toString())
        fhl.view<SmartRefreshLayout>(R.id.mSrl).autoRefresh() // pull down: the older page
        later(1_000)
        // 20 plus the 2 older lines gives 22, with the oldest seeded line first.
        assertTrue(Screens.waitFor { chat.data.size == 22 })
        assertEquals("床前明月光", (chat.data.first() as BaseFhlItem.OtherItem).content)

        val input = fhl.view<EditText>(R.id.mCommentEt)
        // This line has no 月, so the post is refused with a toast and the text stays in the box.
        input.setText("春眠不觉晓")
        fhl.view<View>(R.id.mPostTv).performClick()
        assertTrue(Screens.waitFor { toastText() == "诗句中需包含“月”字" })
        assertEquals("春眠不觉晓", input.text.toString())

        clickGap()
        // This line holds 月 and is accepted.
        input.setText("烟花三月下扬州")
        fhl.view<View>(R.id.mPostTv).performClick()
        assertTrue("accepted: the input is cleared", Screens.waitFor { input.text.isEmpty() })
        // The 22 lines plus the accepted one give 23.
        assertTrue("the newer page brings it", Screens.waitFor { chat.data.size == 23 })
        later(400) // the chat scrolls to its new last line
        assertTrue(Screens.texts(fhl).contains("烟花三月下扬州"))

        fhl.view<View>(R.id.mFlhShareIv).performClick()
        later()
        fhl.view<View>(R.id.mWechatTv).performClick()
        later(500)
        // The sheet counts as closed once its WeChat view is no longer in the window.
        assertTrue("the share sheet closes", fhl.window.decorView.findViewById<View>(R.id.mWechatTv) == null)
        assertTrue("the server's link goes to the share SDK", Screens.waitFor { ShadowLog.getLogsForTag("UMShare").isNotEmpty() })

        fhl.view<View>(R.id.mRankIv).performClick()
        // Peeking leaves the intent queued, so started() can still take it.
        assertTrue(Screens.waitFor { shadowOf(fhl).peekNextStartedActivity() != null })
        val rank = open(ChallengeRankActivity::class.java, started(fhl))
        assertTrue(Screens.texts(rank).containsAll(listOf("飞花排行榜", "1次")))
        assertEquals(5, rlv(rank, R.id.mRlv).adapter!!.itemCount)
    }

    @Test
    fun scjlAnswerMustContinueTheChainAndTheRankShows() {
        loginAs("13900001773")
        val detail = Robolectric.buildActivity(ScjlDetailActivity::class.java, Intent().putExtra(ScjlDetailActivity.EXTRA_SCJL_ID, 2)).setup().get()
        // Game 2's detail shows one row before any answer is sent here.
        assertTrue(loaded(rlv(detail, R.id.mRlv), 1))
        assertTrue(Screens.texts(detail).contains("举头望明月"))

        // Each call taps start, opens a new play screen from the started intent, and waits until
        // its prompt line appears.
        fun play(): ScjlActivity {
            detail.view<View>(R.id.mStartFl).performClick()
            val play = open(ScjlActivity::class.java, started(detail))
            assertTrue(Screens.waitFor { Screens.texts(play).any { it.startsWith("请接龙：") } })
            return play
        }
        val play = play()
        assertTrue(Screens.texts(play).contains("请接龙：月"))
        val reply = play.view<EditText>(R.id.mReplyEt)
        reply.setText("床前明月光")
        play.view<View>(R.id.mCommitTv).performClick()
        // 床前明月光 does not begin with 月, so it is refused and the play screen stays open.
        assertTrue(Screens.waitFor { toastText() == "诗句需以“月”字开头" })
        assertFalse(play.isFinishing)
        clickGap()
        reply.setText("月有阴晴圆缺")
        play.view<View>(R.id.mCommitTv).performClick()
        assertTrue("accepted: the screen closes", Screens.waitFor { play.isFinishing })
        clickGap()
        // 月有阴晴圆缺 ends in 缺, so the next game's prompt asks for 缺.
        assertTrue("the chain goes on from its last character", Screens.texts(play()).contains("请接龙：缺"))

        clickGap()
        detail.view<View>(R.id.mRankIv).performClick()
        assertTrue(Screens.waitFor { shadowOf(detail).peekNextStartedActivity() != null })
        val rank = open(ChallengeRankActivity::class.java, started(detail))
        assertTrue(Screens.texts(rank).containsAll(listOf("接龙排行榜", "1次")))
    }
}
