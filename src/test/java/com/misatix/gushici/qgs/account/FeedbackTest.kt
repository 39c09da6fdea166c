/*
 * Robolectric tests of sending feedback. An empty text is refused with a toast, and a sent text
 * shows up when the feedback list is opened again. A stored login with a replaced value sends the
 * user to LoginActivity, and a correction from an author page lands in the same feedback list.
 */
package com.misatix.gushici.qgs.account

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.LoginInfo
import android.content.Intent
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity
import com.misatix.gushici.qgs.view.activity.FeedbackActivity
import com.misatix.gushici.qgs.view.activity.FixActivity
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun emptyContentIsRefusedAndASubmittedFeedbackIsListed() {
        signIn("13800138201")
        val act = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        act.view<TitleBar>(R.id.mTitleBar).rightView.performClick() // the result list's "write feedback"
        assertTrue(Screens.waitFor { act.view<EditText>(R.id.mFeedbackEt) != null })
        act.view<TextView>(R.id.mCommitTv).performClick()
        // Read right after the tap without waiting, so the refusal toast must be shown
        // synchronously.
        assertEquals("请输入反馈内容", toastText())

        // Wall-clock time passes here but the looper's fake clock does not; the second tap on the
        // same commit button comes 650 ms later in real time.
        Thread.sleep(650)
        act.view<EditText>(R.id.mFeedbackEt).setText("鉴赏页偶尔没有声音")
        act.view<TextView>(R.id.mCommitTv).performClick()
        assertTrue(Screens.waitFor { act.isFinishing }) // sent: the code closes the feedback screen
        // A new FeedbackActivity fetches the list again, so the sent text must have reached the
        // server.
        val again = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { Screens.texts(again).contains("鉴赏页偶尔没有声音") })
        // Exactly one row, since this number sends no other feedback.
        assertEquals(1, again.view<RecyclerView>(R.id.mRlv).adapter!!.itemCount)
    }

    @Test
    fun anExpiredLoginSendsTheUserToLogin() {
        signIn("13800138202")
        // The !! fails the test if signing in stored no login.
        val info = MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java, null)!!
        // Keeps the user id but sets the first field to "expired"; the test expects the commit
        // below to end on the login screen.
        MMKV.defaultMMKV().encode("KEY_LOGIN_INFO", LoginInfo("expired", info.userId))
        val act = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        act.view<TitleBar>(R.id.mTitleBar).rightView.performClick()
        assertTrue(Screens.waitFor { act.view<EditText>(R.id.mFeedbackEt) != null })
        act.view<EditText>(R.id.mFeedbackEt).setText("你好")
        act.view<TextView>(R.id.mCommitTv).performClick()
        assertTrue(Screens.waitFor { shadowOf(act).nextStartedActivity?.component?.className == LoginActivity::class.java.name })
        // The stored login must be gone as well, not only the screen switched.
        assertEquals(null, MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java, null))
    }

    @Test
    fun aCorrectionReportFromAnAuthorPageIsSent() {
        signIn("13800138203")
        val author = Robolectric.buildActivity(AuthorDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AuthorDetailActivity::class.java).putExtra(AuthorDetailActivity.AUTHOR_ID, 1)).setup().get()
        assertTrue(Screens.waitFor { author.mViewBinding.mRlv.adapter!!.itemCount > 0 })
        author.mViewBinding.mFixIv.performClick()
        // The fix icon only records an intent; FixActivity is built from it below so that its
        // extras, including the author's name, reach the screen.
        val toFix = shadowOf(author).nextStartedActivity
        assertEquals(FixActivity::class.java.name, toFix.component!!.className)
        val fix = Robolectric.buildActivity(FixActivity::class.java, toFix).setup().get()
        assertEquals("李白", fix.mViewBinding.mTitleTv.text.toString())
        fix.mViewBinding.mCommitTv.performClick()
        assertEquals("请输入反馈内容", toastText())

        // clickGap() separates the two commit taps, like the 650 ms sleep in the first test.
        clickGap()
        fix.mViewBinding.mFeedbackEt.setText("生卒年有误")
        fix.mViewBinding.mCommitTv.performClick()
        assertTrue(Screens.waitFor { fix.isFinishing })
        assertEquals("反馈成功", toastText())
        val list = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The correction appears in the ordinary feedback list.
        assertTrue(Screens.waitFor { Screens.texts(list).contains("生卒年有误") })
    }
}
