/*
 * Runs the moment screens as three logins in turn. The first user likes and comments, then reopens
 * the list to see both kept by the server. The second user replies to that comment and opens the
 * reply list. The first user then finds the reply among its notices. The helpers scroll a row into
 * view before reading it, and tap inside the pop-up that Robolectric reports as the latest
 * PopupWindow.
 */
package com.misatix.gushici.qgs.games

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.account.clickGap
import com.misatix.gushici.qgs.account.toastText
import com.misatix.gushici.qgs.account.view
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.view.activity.MomentActivity
import com.misatix.gushici.qgs.view.activity.MomentDetailActivity
import com.misatix.gushici.qgs.view.activity.MomentNotificationActivity
import com.misatix.gushici.qgs.vip.loginAs
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Moments: the list; a like and a comment persist; another user's reply shows in the detail's reply list and in the notices. */
@RunWith(RobolectricTestRunner::class)
class MomentTest {
    /**
     * The nickname of whoever loginAs last stored under KEY_USER_DETAIL; it identifies the liker
     * and commenter in the rows.
     */
    private fun nick() = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)!!.nickname

    private fun open(): MomentActivity {
        val list = Robolectric.buildActivity(MomentActivity::class.java).setup().get()
        // Waits for at least one row, then calls later().
        assertTrue(Screens.waitFor { list.view<RecyclerView>(R.id.mRlv).adapter!!.itemCount > 0 })
        later()
        return list
    }

    /** A view inside the list's item [i], scrolled into view (the newest moment comes first: 中秋夜饮 with one comment). */
    private fun <T : View> MomentActivity.item(i: Int, id: Int): T {
        val rv = view<RecyclerView>(R.id.mRlv)
        // Scrolling first lets findViewHolderForAdapterPosition reach a row that was off screen.
        rv.scrollToPosition(i)
        later()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
    }

    /**
     * Comments are rows of their own: position 1 is the seeded comment, and position 2 is the one
     * posted in this test.
     */
    private fun MomentActivity.comment(i: Int) = item<TextView>(i, R.id.mCommentContentTv).text.toString()

    /** The like / comment pop-up beside a moment. */
    private fun MomentActivity.option(id: Int) {
        item<View>(0, R.id.mOptionTv).performClick()
        later()
        // The pop-up is reached through the application shadow's latest PopupWindow, not through
        // the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        later(400)
    }

    private fun MomentActivity.post(text: String) {
        view<EditText>(R.id.mCommentEt).setText(text)
        view<View>(R.id.mPostTv).performClick()
    }

    @Test
    fun likeCommentAndReplyPersistAndTheRepliedUserIsNotified() {
        loginAs("13900001774")
        val a = nick()
        var list = open()
        assertEquals("青莲居士：但愿人长久，千里共婵娟。", list.comment(1))
        list.option(R.id.mLikesTv)
        // Waits until the like line under the first moment names this user.
        assertTrue(Screens.waitFor { list.item<TextView>(0, R.id.mLikesNameTv).text.contains(a) })
        clickGap()
        list.option(R.id.mCommentTv)
        list.post("写得真好")
        assertTrue(Screens.waitFor { toastText() == list.getString(R.string.comment_success) })

        list = open() // both kept by the server
        assertTrue(list.item<TextView>(0, R.id.mLikesNameTv).text.contains(a))
        // The new comment follows the seeded one, at position 2, shown as the nickname, a colon
        // and the text.
        assertEquals("$a：写得真好", list.comment(2))

        // another user replies to that comment
        loginAs("13900001775")
        list = open()
        // Tapping a comment turns the input into a reply; its hint is "回复 " plus the commenter's
        // nickname.
        list.item<View>(2, R.id.mCommentContentTv).performClick()
        assertEquals("回复 $a", list.view<EditText>(R.id.mCommentEt).hint.toString())
        list.post("同感")
        assertTrue(Screens.waitFor { toastText() == list.getString(R.string.reply_success) })
        later()
        val total = list.item<TextView>(2, R.id.mReplayTotalTv)
        assertEquals("共1条回复 >", total.text.toString())
        total.performClick()
        val toDetail = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(MomentDetailActivity::class.java, toDetail).setup().get()
        assertTrue("the reply list opens", Screens.waitFor { detail.window.decorView.findViewById<View>(R.id.mReplyTotal) != null })
        later(1_000) // and pulls its rows
        assertTrue(Screens.waitFor { Screens.texts(detail).any { it.endsWith("：同感") } })
        // The reply is shown rendered, with no raw font tags left in any text.
        assertTrue(Screens.texts(detail).none { it.contains("<font") })

        // the first user sees the reply among the notices
        loginAs("13900001774")
        list = open()
        // The notice dot shows because a reply arrived for this user.
        assertEquals(View.VISIBLE, list.view<View>(R.id.mNotificationCiv).visibility)
        list.view<View>(R.id.mNotificationIv).performClick()
        val notices = Robolectric.buildActivity(MomentNotificationActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(Screens.waitFor { Screens.texts(notices).any { it.contains("同感") } })
    }
}
