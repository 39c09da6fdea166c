package com.misatix.gushici.qgs.audio

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.MakeOrderReq
import com.misatix.gushici.qgs.bean.req.SyncRecordReq
import com.misatix.gushici.qgs.bean.resp.MakeOrderResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Bgm
import com.misatix.gushici.qgs.db.entity.Record
import com.misatix.gushici.qgs.repository.impl.UserRepositoryImpl
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.activity.BgmActivity
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.MyRecordActivity
import com.misatix.gushici.qgs.view.activity.PoemAudioActivity
import com.misatix.gushici.qgs.view.activity.SoundMyActivity
import com.misatix.gushici.qgs.view.fragment.RecordDetailFragment
import com.misatix.gushici.qgs.vip.loginAs
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import java.io.File

/** Background music (BgmActivity) and my recordings (SoundMyActivity's first tab). */
@RunWith(RobolectricTestRunner::class)
class MyAudioTest {
    @Before
    fun fresh() {
        Screens.server
        SPUtils.getInstance().clear()
    }

    private fun bgmScreen(): BgmActivity = Robolectric.buildActivity(BgmActivity::class.java).setup().get()

    /** Shows background music [i] and taps its play button. */
    private fun BgmActivity.play(i: Int) {
        val banner = findViewById<com.youth.banner.Banner<Bgm, *>>(R.id.banner)
        banner.setCurrentItem(i, false)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        assertTrue(Screens.waitFor { pages.findViewHolderForAdapterPosition(i) != null })
        pages.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.mPlayIv).performClick()
    }

    @Test
    fun backgroundMusicChoiceIsKeptAndTheVipOneIsGated() {
        App.mAppContext.mAgreement.value = true // the user accepted the agreement: the app's start tasks load the list
        assertTrue(Screens.waitFor { DB.instance().appDB.bgmDao().allBgm().size == 4 })
        val bgm = bgmScreen()
        val list = DB.instance().appDB.bgmDao().allBgm().sortedByDescending { it.sort }
        assertEquals(2, list[0].type) // 高山流水 is for VIP only: a guest is asked to sign in
        bgm.play(0)
        assertTrue(Screens.waitFor { shadowOf(bgm).peekNextStartedActivity() != null })
        assertEquals(LoginActivity::class.java.name, shadowOf(bgm).nextStartedActivity.component!!.className)

        val chosen = list[2]
        bgm.play(2)
        assertTrue(MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM", false))
        assertEquals(chosen.id, MMKV.defaultMMKV().decodeParcelable("KEY_LAST_PLAY_MEDIA", Bgm::class.java)!!.id)
        assertEquals(chosen.localUrl, PlayerManager.instance().currentBgmMediaId())
        // back on the screen later, the chosen music is the one shown
        val again = bgmScreen()
        assertTrue(Screens.waitFor { again.findViewById<TextView>(R.id.mNameTv).text.toString() == chosen.name })

        // a VIP user (the test's own server marked the order paid) chooses the VIP one: it has no local file, so it is cached to files
        loginAs("13900015152")
        runBlocking {
            val order = RxHttp.postForm("/api/pay.vip.pay/makeOrder").add("code", MakeOrderReq(2, 1, 0).encrypt()).toAwaitResponse<MakeOrderResp>().await()
            Screens.server.markOrderPaid(order.orderSn)
            UserRepositoryImpl().userDetailByServer(BaseParams().encrypt(), object : RepositoryDataCallback<UserDetail> { override fun success(data: UserDetail) {} })
        }
        val vip = list[0]
        assertTrue(vip.localUrl.isEmpty())
        val cached = File(App.mAppContext.filesDir, "Bgm/${vip.id}.mp3")
        bgmScreen().play(0)
        assertTrue(Screens.waitFor { cached.length() > 0 && DB.instance().appDB.bgmDao().allBgm().first { it.id == vip.id }.localUrl == cached.absolutePath })
        assertTrue(MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM", false))
        assertEquals(vip.id, MMKV.defaultMMKV().decodeParcelable("KEY_LAST_PLAY_MEDIA", Bgm::class.java)!!.id)
        assertEquals(vip.soundUrl, PlayerManager.instance().currentBgmMediaId())
    }

    @Test
    fun myRecordingsListLocalAndUploadedOnesAndDeleteThem() {
        loginAs("13900015151")
        val user = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)!!
        val now = (System.currentTimeMillis() / 1000).toInt()
        // two readings recorded on poem pages (kept on the device, not uploaded) ...
        DB.instance().appDB.recordDao().insert(Record(user.id, 1, 1, "静夜思", "", 2, 5, "/sdcard/rec1.aac", now, 3, 0, "静夜思"))
        DB.instance().appDB.recordDao().insert(Record(user.id, 4, 3, "相思", "", 2, 5, "/sdcard/rec4.aac", now - 1, 3, 0, "相思"))
        // ... and two readings uploaded before, as CommonVM.uploadRecordToOss saves them
        runBlocking {
            for ((poem, title) in listOf(2 to "春晓", 3 to "登鹳雀楼"))
                RxHttp.postForm("/api/sound/saveMySound").add("code", SyncRecordReq(1, 0, poem, "record/$poem.aac", 6, now - poem, title).encrypt())
                    .toAwait<com.misatix.gushici.qgs.bean.JustSuccess>().await()
        }

        val hub = Robolectric.buildActivity(PoemAudioActivity::class.java).setup().get()
        fun open(): SoundMyActivity {
            hub.findViewById<View>(R.id.mMyTv).performClick()
            return Robolectric.buildActivity(SoundMyActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        }
        var my = open()
        fun list() = my.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<RecordDetailFragment>().first { it.type == 3 && it.isResumed }
        fun names() = list().mAdapter.data.map { it.name }
        assertTrue(Screens.waitFor { runCatching { names().size == 4 }.getOrDefault(false) })
        assertEquals(setOf("静夜思", "相思", "春晓", "登鹳雀楼"), names().toSet())

        fun delete(name: String) {
            val rv = list().mViewBinding.mFavoriteDetailRlv
            val i = names().indexOf(name)
            assertTrue(Screens.waitFor { rv.findViewHolderForAdapterPosition(i) != null })
            rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.mDelFl).performClick()
            assertTrue(Screens.waitFor { my.window.decorView.findViewById<View>(R.id.mOkTv) != null })
            my.window.decorView.findViewById<View>(R.id.mOkTv).performClick()
            assertTrue(Screens.waitFor { name !in names() })
        }
        delete("春晓")
        delete("静夜思")
        // just that local one went: the other stays on the device
        assertEquals(listOf("相思"), DB.instance().appDB.recordDao().allRecordByUserId(user.id).map { it.name })
        // the server deleted just that upload: opened again, the list shows the other two
        Screens.waitFor(700) { false } // the entry ignores a second tap within 600 ms
        my = open()
        assertTrue(Screens.waitFor { runCatching { names().toSet() == setOf("相思", "登鹳雀楼") }.getOrDefault(false) })
    }

    @Test
    fun aPoemsRecordingsListOnlyThatPoemsAndComeBackAfterRecreation() {
        loginAs("13900015153")
        val user = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)!!
        DB.instance().appDB.recordDao().insert(Record(user.id, 1, 1, "静夜思", "", 2, 5, "/sdcard/rec1.aac", (System.currentTimeMillis() / 1000).toInt(), 3, 0, "静夜思"))
        // as a poem page opens its recordings
        fun poem(id: Int) = Intent(App.mAppContext, MyRecordActivity::class.java).putExtra(MyRecordActivity.EXTRA_KEY_SINGLE_POEM_ID, id)
        val controller = Robolectric.buildActivity(MyRecordActivity::class.java, poem(1)).setup()
        fun names() = controller.get().supportFragmentManager.fragments.filterIsInstance<RecordDetailFragment>()
            .first { it.type == 3 && it.isResumed }.mAdapter.data.map { it.name }
        assertTrue(Screens.waitFor { runCatching { names() == listOf("静夜思") }.getOrDefault(false) })
        // another poem, with no recording on the device, opened into the same screen: its list is empty
        controller.newIntent(poem(2))
        assertTrue(Screens.waitFor { names().isEmpty() })
        // recreated by the system (a rotation): the pages come back with their types
        controller.recreate()
        assertTrue(Screens.waitFor { runCatching { names() == listOf("静夜思") }.getOrDefault(false) })
    }
}
