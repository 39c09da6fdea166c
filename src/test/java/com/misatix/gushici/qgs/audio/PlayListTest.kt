package com.misatix.gushici.qgs.audio

import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.AuditionLimit
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.activity.PlayDetailActivity
import com.misatix.gushici.qgs.view.activity.PlayListActivity
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The play list (PlayListActivity) and its player screen (PlayDetailActivity) on PlayerManager's play list player,
 * whose items carry the poem id. Positions are checked right after each tap (see AudioHubTest on the clock).
 */
@RunWith(RobolectricTestRunner::class)
class PlayListTest {
    @Before
    fun fresh() {
        // Read so the server is running before the list screen loads.
        Screens.server
        SPUtils.getInstance().clear()
        // Without a stored audition record, the test starts with its three free audios.
        MMKV.defaultMMKV().remove("AUDITION_LIMIT")
    }

    private val player get() = PlayerManager.instance()

    /**
     * The playing item's tag carries the poem id; the result is null when nothing is loaded.
     */
    private fun currentId() = player.playListCurrentItem()?.localConfiguration?.tag as Int?

    @Test
    fun anItemPlaysNextAndPreviousMoveThroughTheListAndANonVipUserHearsOnlyTheAudition() {
        val list = Robolectric.buildActivity(PlayListActivity::class.java).setup().get()
        val rows = list.viewModel().playListData
        // All 17 seeded rows.
        assertTrue(Screens.waitFor { rows.size == 17 })
        assertEquals("播放列表（17）", list.mViewBinding.mListTitleTv.text.toString())

        val rv = list.mViewBinding.mRlv
        rv.scrollToPosition(2) // the third row may lie below the screen
        // Retried until the player takes the item.
        assertTrue(Screens.waitFor { rv.findViewHolderForAdapterPosition(2)?.itemView?.performClick(); currentId() != null })
        assertEquals(rows[2].poetryId, currentId())
        assertTrue(player.playListPlayerPlayWhenReady())
        list.mViewBinding.mNextIv.performClick()
        // Next moves one row down the same list.
        assertEquals(rows[3].poetryId, currentId())
        list.mViewBinding.mPreviousIv.performClick()
        assertEquals(rows[2].poetryId, currentId())
        assertTrue(Screens.waitFor { list.mViewBinding.mTitleTv.text.toString() == rows.first { it.poetryId == currentId() }.poetry.title })

        // the home screen's play button opens the player screen as below (the list the play list cached)
        val cached = CacheMemoryUtils.getInstance().get<PlayListResp>("KEY_PLAY_LIST")!!
        // Sticky, so the detail screen built after it still receives the list.
        EventBus.getDefault().postSticky(cached)
        val playing = cached.rows.first { it.poetryId == currentId() }
        // The same extras the home screen passes: the playing row and the list's page.
        val detail = Robolectric.buildActivity(PlayDetailActivity::class.java, Intent()
            .putExtra("play_detail", playing).putExtra("list_page", cached.page)).setup().get()
        assertTrue(Screens.waitFor { detail.mViewBinding.mTitleTv.text.toString() == cached.rows.first { it.poetryId == currentId() }.poetry.title })

        // a user without VIP gets three audios a day in full; from the fourth on the player stops at its audition end
        assertTrue(Screens.waitFor(60_000) {
            // Each pass moves the clock 300 ms so the clip advances toward its audition end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // Skips ahead until an audio past the free ones shows the audition notice.
            if (detail.mViewBinding.mAuditionTv.visibility != View.VISIBLE) detail.mViewBinding.mNextIv.performClick()
            !player.playListPlayerPlayWhenReady()
        })
        val limit = MMKV.defaultMMKV().decodeParcelable("AUDITION_LIMIT", AuditionLimit::class.java)!!
        assertTrue(limit.isLimit(currentId()!!))
        // For example, a 100 s clip with rate 0.3 stops no earlier than 30 s.
        assertTrue(player.getPlayListPlayerCurrentPosition() >= player.getPlayListPlayerDuration() * limit.auditionRate)
        assertEquals(View.VISIBLE, detail.mViewBinding.mAuditionTv.visibility)
        assertFalse(player.playListPlayerPlayWhenReady())
    }
}
