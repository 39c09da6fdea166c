/*
 * One Robolectric test walks two accounts through a guardian binding, switching between them with
 * signIn while the server keeps their shared state. started() follows the app's own navigation by
 * taking the intents the app recorded until it finds the wanted screen. me() reads the signed-in
 * user's cached detail from MMKV, which gives the child's hashId at the start and the guardian's
 * bound ids at the end.
 */
package com.misatix.gushici.qgs.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.view.activity.BindActivity
import com.misatix.gushici.qgs.view.activity.BindGuideActivity
import com.misatix.gushici.qgs.view.activity.BindListActivity
import com.misatix.gushici.qgs.view.activity.BindReplyActivity
import com.misatix.gushici.qgs.view.activity.BindSuccessActivity
import com.misatix.gushici.qgs.view.activity.MeActivity
import com.misatix.gushici.qgs.view.activity.NotificationActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Guardian binding: Me → guide → search the child by id and send the request; the child accepts it from the notice; the guardian unbinds. */
@RunWith(RobolectricTestRunner::class)
class GuardianTest {
    /**
     * Advances the main looper's fake clock by 300 ms so delayed posts run; Screens.waitFor alone
     * only runs tasks already due.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun me() = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)!!

    /** The screen the app started last as [cls], set up from the app's own intent. */
    private fun <A : Activity> started(cls: Class<A>): A {
        var intent: Intent? = null
        // The class name is the assertion message when no such screen starts in time.
        assertTrue(cls.simpleName, Screens.waitFor {
            tick()
            // Drains recorded intents until one targets cls; earlier intents for other screens are
            // dropped, and later ones stay queued.
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            intent != null
        })
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun learnProtect() = Robolectric.buildActivity(MeActivity::class.java).setup().get().mActivityMeBinding.mLearnProtectTv.performClick()

    @Test
    fun aRequestIsSentAcceptedFromTheNoticeAndUnbound() {
        // The child signs in first only so its hashId can be read; the guardian then signs in and
        // does the binding.
        signIn("13800138501")
        val child = me()
        signIn("13800138502")
        learnProtect()
        val guide = started(BindGuideActivity::class.java)
        guide.mViewBinding.mStartNowTv.performClick()
        // With the agreement unchecked, the start tap only shows this toast.
        assertEquals("请阅读学习守护协议", toastText())
        clickGap()
        guide.mViewBinding.mAgreementCb.isChecked = true
        guide.mViewBinding.mStartNowTv.performClick()

        val bind = started(BindActivity::class.java)
        bind.mViewBinding.mIdEt.setText(child.hashId)
        bind.mViewBinding.mBindNowTv.performClick()
        // The search result shows the child's nickname before the bind is confirmed.
        assertTrue(Screens.waitFor { bind.view<TextView>(R.id.mUserNickNameTv)?.text == "诗友8501" })
        bind.view<View>(R.id.mConfirmBindTv).performClick()
        val success = started(BindSuccessActivity::class.java)
        assertTrue(Screens.texts(success).contains("已向诗友8501发送守护申请，等待对方同意"))

        signIn("13800138501")
        val notices = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val rlv = notices.findViewById<RecyclerView>(R.id.mMsgRlv)
        // Calling tick() inside the wait lets delayed work run on each poll.
        assertTrue(Screens.waitFor { tick(); Screens.texts(rlv).contains("绑定申请") })
        (0 until rlv.adapter!!.itemCount).mapNotNull { rlv.findViewHolderForAdapterPosition(it)?.itemView }
            .first { Screens.texts(it).contains("绑定申请") }.performClick()
        // Tapping the notice row starts BindReplyActivity, which must show the requesting
        // guardian's nickname.
        val reply = started(BindReplyActivity::class.java)
        assertEquals("诗友8502", reply.mViewBinding.mNickNameTv.text.toString())
        reply.mViewBinding.mAgreementCb.isChecked = true
        reply.mViewBinding.mAgreeTv.performClick()
        assertTrue(Screens.waitFor { Screens.texts(reply).contains(reply.getString(R.string.reply_result_desc_1)) })
        // After accepting, the result text shows and the reply form is hidden but keeps its space
        // (INVISIBLE).
        assertEquals(View.INVISIBLE, reply.mViewBinding.mReplyRootCl.visibility)

        signIn("13800138502")
        // Waits for the guardian's cached detail to list a bound user before reopening Me.
        assertTrue(Screens.waitFor { me().bindUserIds.isNotEmpty() })
        learnProtect() // now bound: the list
        val list = started(BindListActivity::class.java)
        val users = list.mViewBinding.mRlv
        assertTrue(Screens.waitFor { Screens.texts(users).contains("诗友8501") })
        // Unbinding the first row asks for confirmation through a dialog with mOkTv.
        users.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mUnBindTv).performClick()
        assertTrue(Screens.waitFor { list.view<View>(R.id.mOkTv) != null })
        list.view<View>(R.id.mOkTv).performClick()
        started(BindActivity::class.java) // the emptied list hands over to binding someone new
        // The list screen is finishing, and the cached detail holds no bound ids.
        assertTrue(list.isFinishing)
        assertTrue(me().bindUserIds.isEmpty())
    }
}
