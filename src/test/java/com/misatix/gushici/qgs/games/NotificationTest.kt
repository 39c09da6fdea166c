/*
 * Takes one login through the notice list and detail. While it waits, it advances the main looper
 * 300 ms at a time, so that loads and the read mark get clock time to reach the screen and the
 * server. After one notice is opened, the list is reopened to see that notice's unread dot gone.
 * It then clears through the confirm dialog and counts the rows left.
 */
package com.misatix.gushici.qgs.games

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.activity.NotificationActivity
import com.misatix.gushici.qgs.view.activity.NotificationDetailActivity
import com.misatix.gushici.qgs.vip.loginAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Notices: the list loads, opening one shows it and marks it read on the server; clearing read notices keeps system notices. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * Moves the main looper's clock ahead by 300 ms and runs whatever falls due in that span.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun openList(): NotificationActivity {
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { tick(); Screens.texts(list).containsAll(listOf("欢迎使用古诗词", "学习计划上线")) })
        return list
    }

    /**
     * Visibility of the unread marker on row i; the row must already be laid out.
     */
    private fun unreadDot(list: NotificationActivity, i: Int) =
        list.findViewById<RecyclerView>(R.id.mMsgRlv).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.mReadStatusCiv).visibility

    @Test
    fun openMarksReadAndClearKeepsSystemNotices() {
        loginAs("13900000174")
        val list = openList()
        // The first notice starts out unread.
        assertEquals(View.VISIBLE, unreadDot(list, 0))
        list.findViewById<RecyclerView>(R.id.mMsgRlv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetail = shadowOf(list).nextStartedActivity
        assertEquals(NotificationDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(NotificationDetailActivity::class.java, toDetail).setup().get()
        assertTrue(Screens.texts(detail).containsAll(listOf("欢迎使用古诗词", "欢迎来到古诗词！在这里读诗、听诗、学诗，每天进步一点点。")))
        Screens.waitFor(1_000) { tick(); false } // the read reaches the server

        val again = openList()
        assertEquals("read on the server", View.GONE, unreadDot(again, 0))
        // The second notice was not opened, so it stays unread.
        assertEquals(View.VISIBLE, unreadDot(again, 1))
        again.findViewById<View>(R.id.mClearTv).performClick()
        // The confirm dialog is looked up in the window's decor view once it has appeared.
        assertTrue(Screens.waitFor { tick(); again.window.decorView.findViewById<View>(R.id.mOkTv) != null })
        again.window.decorView.findViewById<View>(R.id.mOkTv).performClick()
        // The result is ignored; this only lets 1 s of ticks pass for the clear to reach the
        // server.
        Screens.waitFor(1_000) { tick(); false }
        // Two rows remain after clearing.
        assertEquals(2, again.findViewById<RecyclerView>(R.id.mMsgRlv).adapter!!.itemCount)
    }
}
