package com.misatix.gushici.qgs.audio

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.AuditionLimit
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.activity.PoemAudioActivity
import com.misatix.gushici.qgs.view.activity.PoemGroupActivity
import com.misatix.gushici.qgs.view.activity.PoemGroupDetailActivity
import com.misatix.gushici.qgs.view.activity.SoundDetailActivity
import com.misatix.gushici.qgs.view.activity.SoundListActivity
import com.misatix.gushici.qgs.view.activity.SoundNearPlayListActivity
import com.misatix.gushici.qgs.view.activity.SoundSearchActivity
import com.misatix.gushici.qgs.view.activity.SplashActivity
import com.misatix.gushici.qgs.view.adapter.SoundAdapter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The audio hub (PoemAudioActivity), the lists it opens and the sound player they share (PlayerManager).
 * While a clip plays, the screens' endless spinning logos make Robolectric run the clock (and the player) ahead
 * whenever the looper idles, so the player's moves are checked right after each tap and the screens against
 * whatever the player reports.
 */
@RunWith(RobolectricTestRunner::class)
class AudioHubTest {
    @Before
    fun fresh() {
        // Read for its side effect, so the server is running before any screen starts loading.
        Screens.server
        // Clears saved preferences, such as the search history, so nothing an earlier test stored
        // carries over.
        SPUtils.getInstance().clear()
        PlayerManager.instance().soundClear() // the player lives as long as the process: start each test silent
        // Without a stored audition record, each test starts with its three free audios.
        MMKV.defaultMMKV().remove("AUDITION_LIMIT")
    }

    private fun hub() = Robolectric.buildActivity(PoemAudioActivity::class.java).setup().get().also {
        // Waits for both seeded lists, 5 hot items and 4 recommended groups, since the tests index
        // into them by position.
        assertTrue(Screens.waitFor { it.hotAdapter.itemCount == 5 && it.findViewById<RecyclerView>(R.id.mTjsdRv).adapter!!.itemCount == 4 })
    }

    /** Taps [id] (or [view]) and opens the screen it starts, as the system would. */
    private fun <T : Activity> Activity.open(id: Int, screen: Class<T>, view: View = findViewById(id)): T {
        view.performClick()
        // Robolectric does not launch the next screen: the started intent is taken and built by
        // hand, so its extras reach the new screen.
        val next = shadowOf(this).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    /** Taps item [i] once it is laid out and tappable (a playing list keeps refreshing its rows), until [took]. */
    private fun RecyclerView.click(i: Int, took: () -> Boolean) =
        assertTrue(Screens.waitFor { findViewHolderForAdapterPosition(i)?.itemView?.performClick(); took() })

    /**
     * A getter, so each use reads the instance the app holds at that moment.
     */
    private val player get() = PlayerManager.instance()

    private fun playing() = player.getSoundPlayerCurrentPlay()?.poetry?.title

    /**
     * This is -1 when nothing plays or the current item is not in the list.
     */
    private fun index() = player.soundListData.indexOf(player.getSoundPlayerCurrentPlay())

    private fun titles(rows: List<PlayListResp.Row>) = rows.map { it.poetry.title }

    @Test
    fun hubItemPlaysTheDetailStepsThroughTheListAndListensAreCounted() {
        val hub = hub()
        val hot = hub.hotAdapter.data.toList()
        assertTrue(hub.jxAdapter.itemCount > 0)
        // Retried until playback starts, since a refreshing row may swallow a tap.
        hub.mViewBinding.mHotRv.click(1) { playing() != null }
        assertEquals(hot[1].poetry.title, playing())
        // Tapping a hot item makes the whole hot list, in its order, the player's list.
        assertEquals(titles(hot), titles(player.soundListData)) // the hot list became the play list
        assertTrue(player.soundPlayerPlayWhenReady())
        assertTrue(Screens.waitFor { hub.mViewBinding.llPlay.mPlayNameTv.text.toString() == playing() })

        // the mini player opens the detail, whose next/previous move through the list
        val detail = hub.open(0, SoundDetailActivity::class.java, hub.mViewBinding.llPlay.root)
        assertTrue(Screens.waitFor { detail.mViewBinding.mTitleTv.text.toString() == playing() })
        val at = index()
        detail.mViewBinding.mNextIv.performClick()
        // With 5 items, next from the last wraps to the first: at 4 gives (4 + 1) % 5 = 0.
        assertEquals((at + 1) % 5, index())
        val next = player.getSoundPlayerCurrentPlay()!!
        assertTrue(Screens.waitFor { detail.mViewBinding.mTitleTv.text.toString() == playing() })
        val at2 = index()
        detail.mViewBinding.mPreviousIv.performClick()
        // Previous is written as + 4 mod 5 so that index 0 wraps to 4 without a negative
        // remainder.
        assertEquals((at2 + 4) % 5, index())
        assertTrue(player.soundPlayerPlayWhenReady())
        assertTrue(Screens.waitFor { detail.mViewBinding.mTitleTv.text.toString() == playing() })

        // each audio played is reported to the server, and listed among the recently played
        assertTrue(Screens.waitFor { Screens.server.listenCount(hot[1].poetryId) > 0 && Screens.server.listenCount(next.poetryId) > 0 })
        val near = hub.open(R.id.mLastPlayTv, SoundNearPlayListActivity::class.java)
        val nearRows = (near.mViewBinding.mRlv.adapter as SoundAdapter).data
        assertTrue(titles(nearRows).containsAll(listOf(hot[1].poetry.title, next.poetry.title)))
        // The count label is the row count in parentheses, e.g. "(2)".
        assertEquals("(${nearRows.size})", near.mViewBinding.mPlayNumTv.text.toString())

        // a user without VIP hears three audios a day in full; from the fourth on the detail's player stops at its audition end
        assertTrue(Screens.waitFor(60_000) {
            // Each pass moves the clock 300 ms so the playing clip advances toward its audition
            // end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // Skips ahead until the audition notice shows, which happens only on an audio past the
            // free ones.
            if (detail.mViewBinding.mAuditionTv.visibility != View.VISIBLE) detail.mViewBinding.mNextIv.performClick()
            !player.soundPlayerPlayWhenReady()
        })
        // The limit the player stored while counting the audios above.
        val limit = MMKV.defaultMMKV().decodeParcelable("AUDITION_LIMIT", AuditionLimit::class.java)!!
        assertTrue(limit.isLimit(player.getSoundPlayerCurrentPlay()!!.poetryId))
        // For example, a 100 s clip with rate 0.3 stops no earlier than 30 s.
        assertTrue(player.getSoundPlayerCurrentPosition() >= player.getSoundPlayerDuration() * limit.auditionRate)
        assertEquals(View.VISIBLE, detail.mViewBinding.mAuditionTv.visibility)
    }

    @Test
    fun mainAiEntryOpensThePlayerWithTheAiReadings() {
        // the server's tab config (seed: ai_show 1, not in audit mode) shows the AI entry on the home screen
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Drains the screens the main screen started on launch, so the next one read in open is
        // the AI player.
        while (shadowOf(main).nextStartedActivity != null) Unit
        assertEquals(View.VISIBLE, main.mMainBinding.mAITv.visibility)
        // The id is unused when a view is passed.
        val ai = main.open(0, SoundDetailActivity::class.java, main.mMainBinding.mAITv)
        // the AI readings became the play list; the first one is shown with its AI narration pop-up
        assertTrue(Screens.waitFor { player.soundListData.isNotEmpty() && ai.mViewBinding.mTitleTv.text.toString() == playing() })
        assertEquals(player.soundListData[0].poetry.title, playing())
        assertEquals(View.VISIBLE, ai.mViewBinding.mAiListIv.visibility)
        assertEquals(View.GONE, ai.mViewBinding.mListIv.visibility)
        assertTrue(Screens.waitFor { ai.window.decorView.findViewById<View>(R.id.mSkipTv) != null })
        // Counted at least twice because the title shows on both the player and the pop-up.
        assertTrue(Screens.texts(ai).count { it == playing() } >= 2) // the player's title and the pop-up's
    }

    @Test
    fun hubListsGroupsAndSearchOpenTheirItems() {
        val hub = hub()
        // 诗单: every sound, a tap plays it and opens its detail
        val list = hub.open(R.id.mShiDanTv, SoundListActivity::class.java)
        // All 17 seeded sounds.
        assertTrue(Screens.waitFor { list.adapter.itemCount == 17 })
        assertEquals("(17)", list.mViewBinding.mPlayNumTv.text.toString())
        // Retried until the tap starts the detail screen.
        list.mViewBinding.mRlv.click(3) { shadowOf(list).peekNextStartedActivity() != null }
        val title = list.adapter.getItem(3).poetry.title
        assertEquals(title, playing())
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(SoundDetailActivity::class.java.name, opened.component!!.className)
        // The detail receives the tapped row under "play_detail".
        assertEquals(title, opened.getParcelableExtra<PlayListResp.Row>("play_detail")!!.poetry.title)

        // 推荐诗单 → all groups (a downloaded file) → one group's sounds
        val groups = hub.open(R.id.mTjsdMoreTv, PoemGroupActivity::class.java)
        val groupRv = groups.findViewById<RecyclerView>(R.id.mPoemRv)
        assertTrue(Screens.waitFor { groupRv.adapter!!.itemCount == 4 })
        groupRv.click(0) { shadowOf(groups).peekNextStartedActivity() != null }
        val group = Robolectric.buildActivity(PoemGroupDetailActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        assertTrue(Screens.waitFor { group.mViewBinding.mNameTv.text.toString() == "李白诗选" })
        assertEquals("(4)", group.mViewBinding.mPlayNumTv.text.toString())
        assertEquals(4, group.mViewBinding.mSoundRv.adapter!!.itemCount)

        // search by keyword; the keyword is kept in the history, where a tap searches it again
        val search = hub.open(R.id.mSearchTv, SoundSearchActivity::class.java)
        // Set on the screen's view model before the first search, so that search already uses the
        // smaller page.
        search.viewModel().pageReq.limit = 2 // pages of two: the seed has four readings by 李白
        search.mViewBinding.mSearchEdit.setText("李白")
        search.mViewBinding.mMoreSearchTv.performClick()
        assertTrue(Screens.waitFor { search.mViewBinding.mResultRv.visibility == View.VISIBLE && search.adapter.itemCount == 2 })
        // the results are the refresh layout's content: pulling up loads the next page into them
        assertSame(search.mViewBinding.mSrl, search.mViewBinding.mResultRv.parent)
        search.mViewBinding.mSrl.autoLoadMore()
        // Idles the clock each pass so the load-more request can finish: 2 + 2 = 4 rows.
        assertTrue(Screens.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); search.adapter.itemCount == 4 })
        assertTrue(search.adapter.data.all { it.author.name == "李白" })
        // A fresh screen reads the stored history, which holds one tag for the single keyword
        // searched.
        val again = Robolectric.buildActivity(SoundSearchActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { again.mViewBinding.mHistoryTagCl.childCount == 1 })
        again.mViewBinding.mHistoryTagCl.getTagView(0).performClick()
        assertEquals("李白", again.mViewBinding.mSearchEdit.text.toString())
        // Searching again from history loads the same first page as before.
        assertTrue(Screens.waitFor { again.adapter.itemCount == search.adapter.itemCount })
    }
}
