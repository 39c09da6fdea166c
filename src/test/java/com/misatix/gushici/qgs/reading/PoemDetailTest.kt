/*
 * Covers the poem detail screen: what a poem shows, the favourite kept across screens, sharing,
 * recording in recite and follow-read modes, and review mode. Robolectric's clock is fake, so
 * count-downs, recorder ticks and the click guard only move when tick() idles the main looper.
 * Dialogs are reached through shown(), which takes the last visible view with an id, and near(),
 * which finds a sibling within the same dialog. The recording tests save through saveRecording and
 * then read the row back from the local database to check its type, length and file. The VIP
 * follow-read test first buys VIP through the real request path, with the test server marking the
 * order paid.
 */
package com.misatix.gushici.qgs.reading

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.account.clickGap
import com.misatix.gushici.qgs.account.toastText
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.MakeOrderReq
import com.misatix.gushici.qgs.bean.resp.MakeOrderResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.repository.impl.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.usercase.PoemPlayer
import com.misatix.gushici.qgs.view.activity.LearnFinishedActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.activity.SilentWritingActivity
import com.misatix.gushici.qgs.vip.loginAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** PoemDetailActivity: what a poem shows, the favourite, recording (recite, follow-read) and the learn/review modes. */
@RunWith(RobolectricTestRunner::class)
class PoemDetailTest {
    /**
     * Read fresh on each use, so it always names the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clean() {
        // Read only for its side effect, before each test opens a screen.
        Screens.server
    }

    /** Lets the fake clock run (count-downs, the recorder's ticks, the click guard). */
    private fun tick(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The whole PoemDetailType goes in as one parcelable, and it picks the item, the kind and the
     * mode.
     */
    private fun open(type: PoemDetailType): PoemDetailActivity =
        Robolectric.buildActivity(PoemDetailActivity::class.java, Intent(app, PoemDetailActivity::class.java).putExtra("POEM_DETAIL_TYPE", type)).setup().get()

    private fun poem(id: Int) = open(PoemDetailType(id, detailType = PoemDetailType.DETAIL_TYPE_POEM))

    /**
     * True only when the icon was loaded from ic_favorited.
     */
    private fun favourited(act: PoemDetailActivity) = shadowOf(act.mViewBinding.mFavoriteIv.drawable).createdFromResId == R.drawable.ic_favorited

    /** The shown view [id]; a dialog's views come after the screen's in the window. */
    private fun Activity.shown(id: Int): View {
        val all = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The list is cleared before each walk, so a retry does not keep matches from an earlier
        // pass. The wait fails if no visible view has the id.
        assertTrue(Screens.waitFor { all.clear(); walk(window.decorView); all.isNotEmpty() })
        return all.last()
    }

    /** The view [id] of the dialog that holds this view. */
    private fun View.near(id: Int): View {
        var root = this
        // Climbs one parent at a time until that subtree holds the id, so the button found is the
        // one in the same dialog as this view.
        while (root.findViewById<View>(id) == null) root = root.parent as View
        return root.findViewById(id)
    }

    /** Ends the recording and saves it under the name the app offers, [expected]. */
    private fun saveRecording(act: PoemDetailActivity, expected: String) {
        act.mViewBinding.mSaveRecordTv.performClick()
        // Saving first asks whether to end the recording.
        assertTrue(Screens.waitFor { Screens.texts(act).contains("确定结束本次录音吗？") })
        act.shown(R.id.mOkTv).performClick()
        // Lets the confirm dialog close and the name dialog open.
        tick()
        val name = act.shown(R.id.mRecordNameEt) as TextView
        assertEquals(expected, name.text.toString())
        // Uses near() so the click goes to the name dialog's OK and not to another one still in
        // the window.
        name.near(R.id.mOkTv).performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps: the legacy shadow's createBitmap(src) hands back the drawing cache that view2Bitmap then recycles
    fun poemShowsItsPartsAndTheFavouriteIsKept() {
        // Logged in before opening, so the favourite state is read for this user.
        loginAs("13900001401")
        val act = poem(1)
        assertTrue(Screens.waitFor { Screens.texts(act.mViewBinding.mRlv).containsAll(listOf("静夜思", "李白", "[唐代]")) })
        assertTrue(act.findViewById<TextView>(R.id.mContentTv).text.contains("床前明月光，疑是地上霜。"))
        val anchors = act.mViewBinding.mAnchorRlv
        assertTrue(Screens.waitFor { Screens.texts(anchors).containsAll(listOf("正文", "译文", "赏析", "作者")) })
        anchors.clickRow(2) // 译文 (a divider sits between anchors)
        assertTrue(Screens.waitFor { Screens.texts(act.mViewBinding.mRlv).any { it.startsWith("明亮的月光洒在床前") } })

        // The favourite is checked on a new activity, so it must come from the server or storage
        // and not from the first screen's state.
        act.mViewBinding.mFavoriteIv.performClick()
        assertTrue(Screens.waitFor { toastText() == "收藏成功" && favourited(act) })
        val again = poem(1)
        // Waits for the detail to load, because the favourite icon is set from it.
        assertTrue(Screens.waitFor { again.mViewModel.poemMingJuDetail.value != null })
        assertTrue(favourited(again))
        again.mViewBinding.mFavoriteIv.performClick()
        assertTrue(Screens.waitFor { toastText() == "取消收藏" && !favourited(again) })

        again.mViewBinding.mShareIv.performClick() // the share card is drawn, saved and handed to QQ, which isn't installed here
        again.shown(R.id.mQQTv).performClick()
        assertTrue(Screens.waitFor { again.mCommonViewModel.toastMsg.value?.second == "请安装QQ后再试" })
    }

    @Test
    fun reciteRecordsAndSavesLocallyAndFollowReadIsForVip() {
        loginAs("13900001402") // not VIP
        // Recording needs this permission, and the shadow grants it without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val act = poem(1)
        val b = act.mViewBinding
        assertTrue(Screens.waitFor { act.mViewModel.poemMingJuDetail.value != null })

        // Recite mode shows the result checkbox at once, then hides the text.
        b.mReciteTv.performClick()
        assertEquals(View.VISIBLE, b.mShowResultCb.visibility)
        assertTrue(Screens.waitFor { !act.findViewById<TextView>(R.id.mContentTv).text.contains("床前明月光") }) // the text is hidden
        // 3500 ms covers the 3-2-1 count-down, after which the player is in RECITING.
        tick(3500) // the 3-2-1 count-down
        assertEquals(PoemPlayer.Status.RECITING, act.mViewModel.mPoemPlayer.mStatus.value)
        assertEquals(View.VISIBLE, b.mPlayStatusCl.visibility)
        // Records for 2 fake seconds, so the saved duration is at least 2.
        tick(2000)
        saveRecording(act, "静夜思-背诵")
        // a non-VIP user's recording stays on the phone
        assertTrue(Screens.waitFor { Screens.texts(act).contains("录音《静夜思》已保存到本地，开通会员后可保存到云端") })
        val record = DB.instance().appDB.recordDao().allRecord().single { it.name == "静夜思-背诵" }
        // Recite recordings are stored with type 3, while follow-read ones get type 2.
        assertEquals("静夜思-背诵" to 3, record.name to record.type)
        assertTrue(record.duration >= 2 && java.io.File(record.localPath).length() > 0)
        assertTrue(Screens.texts(act).any { it.contains("床前明月光") }) // the text is back

        // Closes the dialog left after saving, then waits for it to go before the next tap.
        act.shown(R.id.mNoTv).performClick()
        tick()
        b.mFollowReadTv.performClick()
        // For a non-VIP user, follow-read only shows the VIP notice.
        assertTrue(Screens.waitFor { Screens.texts(act).contains("跟读音频为会员专享功能") })
    }

    @Test
    fun followReadOfAVipUserRecordsOverTheAudioAndSaves() {
        loginAs("13900001404")
        runBlocking { // this user buys VIP; the test's own server marks the order paid
            // The order is made with an encrypted MakeOrderReq(2, 1, 0). Its orderSn is what the
            // server marks as paid.
            val order = RxHttp.postForm("/api/pay.vip.pay/makeOrder").add("code", MakeOrderReq(2, 1, 0).encrypt()).toAwaitResponse<MakeOrderResp>().await()
            Screens.server.markOrderPaid(order.orderSn)
            // Fetches the user detail again after payment, and the callback ignores the data it
            // gets.
            UserRepositoryImpl().userDetailByServer(BaseParams().encrypt(), object : RepositoryDataCallback<UserDetail> { override fun success(data: UserDetail) {} })
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val act = poem(1)
        val b = act.mViewBinding
        assertTrue(Screens.waitFor { act.mViewModel.poemMingJuDetail.value != null })

        b.mFollowReadTv.performClick()
        tick(3500) // the count-down; then the poem's audio downloads and plays while the recorder runs
        // Each poll moves the clock 100 ms, so the audio can download and the recorder can start.
        assertTrue(Screens.waitFor { tick(100); act.mViewModel.mPoemPlayer.recorderIsActive() })
        assertEquals(View.VISIBLE, b.mPlayStatusCl.visibility)
        tick(2000)
        saveRecording(act, "静夜思-跟读")
        assertTrue(Screens.waitFor { Screens.texts(act).contains("静夜思-跟读") }) // the "my recording" bar
        val record = DB.instance().appDB.recordDao().allRecord().single { it.name == "静夜思-跟读" }
        // Follow-read is stored with type 2 and a file that is not empty.
        assertTrue(record.type == 2 && java.io.File(record.localPath).length() > 0)
    }

    @Test
    fun reviewGoesThroughTheDaysPoemsAndOffersOtherModes() {
        loginAs("13900001403")
        // Review mode works through poems 1 and 2 in order, and the progress shows the position
        // out of 2.
        val act = open(PoemDetailType(1, detailType = PoemDetailType.DETAIL_TYPE_POEM, mode = PoemDetailType.MODEL_REVIEW,
            doLearnReviewParams = DoLearnReviewParams(mutableListOf(1, 2))))
        val b = act.mViewBinding
        assertTrue(Screens.waitFor { b.mProgressTv.text == "1/2" && Screens.texts(b.mRlv).contains("静夜思") })
        assertEquals(View.VISIBLE, b.mSilentWritingTv.visibility)

        b.mSilentWritingTv.performClick()
        // The silent-writing tap opens a dialog, and its own silent-writing button is found next
        // to mRecitePoemTv.
        act.shown(R.id.mRecitePoemTv).near(R.id.mSilentWritingTv).performClick()
        assertEquals(SilentWritingActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        b.mNextTv.performClick()
        // Next moves to the second poem and shows 2/2.
        assertTrue(Screens.waitFor { b.mProgressTv.text == "2/2" && Screens.texts(b.mRlv).contains("春晓") })
        tick()
        // Moves the clock and waits out the click guard, so the second Next is not dropped.
        clickGap()
        b.mNextTv.performClick()
        // peekNextStartedActivity waits without taking the intent off the queue, so the next line
        // can still read it.
        assertTrue(Screens.waitFor { shadowOf(act).peekNextStartedActivity() != null })
        assertEquals(LearnFinishedActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
