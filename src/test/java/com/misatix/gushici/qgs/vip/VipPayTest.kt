/*
 * Drives VIP buying against the server. loginAs signs a phone number in through
 * UserRepositoryImpl, and weChatPaid plays WeChat's payment report into WXPayEntryActivity. The
 * tests pause and resume the paying screen around that report so its resume checks the order with
 * the server. The first test shows the learn-plan gate leading to VipActivity until the server
 * marks the order paid, then to MyPlanActivity. The second sets praise and popup config and
 * follows the leave flow from the praise offer to the detain popup. VIP state is read straight
 * from the UserDetail stored in MMKV.
 */
package com.misatix.gushici.qgs.vip

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.PhoneLoginReq
import com.misatix.gushici.qgs.bean.req.SendCodeReq
import com.misatix.gushici.qgs.business.JustSuccessCallback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.account.view
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.repository.impl.UserRepositoryImpl
import com.misatix.gushici.qgs.view.activity.LearnPlanCreatedActivity
import com.misatix.gushici.qgs.view.activity.MyPlanActivity
import com.misatix.gushici.qgs.view.activity.SplashActivity
import com.misatix.gushici.qgs.view.activity.VipActivity
import com.misatix.gushici.qgs.view.fragment.VipFeaturePreviewFragment
import com.misatix.gushici.qgs.view.fragment.VipFragment
import com.misatix.gushici.qgs.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.a.b as WxChecksum
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logs a fresh phone user in through the app's own repository calls, as LoginActivity's phone login does. */
fun loginAs(phone: String) = runBlocking {
    // The server is taken first so lastCodeFor can return the code it made for the send below.
    val server = Screens.server
    val repo = UserRepositoryImpl()
    // The order matters: the code must have been sent before lastCodeFor reads it for the login
    // call.
    repo.sendVerifyCode(SendCodeReq(phone).encrypt(), object : JustSuccessCallback() { override fun success() {} })
    repo.login(PhoneLoginReq(phone = phone, code = server.lastCodeFor(phone)).encrypt(), object : RepositoryDataCallback<LoginInfo> { override fun success(data: LoginInfo) {} })
    repo.userDetailByServer(BaseParams().encrypt(), object : RepositoryDataCallback<UserDetail> { override fun success(data: UserDetail) {} })
}

/** WeChat reports a finished payment the way the WeChat app does: it opens the app's wxapi.WXPayEntryActivity. */
fun weChatPaid() {
    // The content, the version 1 and the package name go both into the extras and into the
    // checksum, so the three must match between them.
    val content = "weixin://sendresp"
    val intent = Intent().putExtras(Bundle().also { PayResp().toBundle(it) }) // errCode 0: paid
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", WxChecksum.a(content, 1, "com.tencent.mm"))
    // isFinishing checks that the entry screen closed itself after handling the report.
    assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get().isFinishing)
}

/** Buying VIP: the goods load, WeChat pay makes an order the server reports unpaid; only the server marking it paid makes the user VIP. */
@RunWith(RobolectricTestRunner::class)
class VipPayTest {
    /**
     * Moves the main looper 500 ms ahead so posted and delayed work runs, and it is called inside
     * each wait.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** What UserVM.isVip reads. */
    private fun isVip() = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.isVip == 1

    /** The plan-created screen's "start now": the VIP gate in front of MyPlanActivity. */
    private fun gateOpens(): Intent {
        val plan = Robolectric.buildActivity(LearnPlanCreatedActivity::class.java,
            Intent().putExtra(LearnPlanCreatedActivity.SHOW_ANIM, false)).setup().get()
        plan.mViewBinding.mStartNowTv.performClick()
        // The gate's answer is the next started intent: VipActivity for a user without VIP,
        // MyPlanActivity once VIP is stored.
        return shadowOf(plan).nextStartedActivity
    }

    @Test
    fun orderStaysUnpaidUntilTheServerMarksItPaid() {
        loginAs("13900000519")
        // Before any payment the gate must still lead to VipActivity.
        assertEquals(VipActivity::class.java.name, gateOpens().component!!.className)

        val controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        val activity = controller.get()
        // The fragment's ViewModel holds orderInfo and paySuccess, the two states the rest of the
        // test watches.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.mVipFv) as VipFragment
        val goods = activity.findViewById<RecyclerView>(R.id.mGoodsRlv)
        // Four goods are expected from the server, and paying is tried only after they load.
        assertTrue(Screens.waitFor { tick(); goods.adapter!!.itemCount == 4 })

        activity.findViewById<android.widget.CheckBox>(R.id.mAgreementCb).performClick()
        activity.findViewById<android.view.View>(R.id.mPayTv).performClick()
        assertTrue("an order is made", Screens.waitFor { tick(); fragment.mViewModel.orderInfo != null })

        // WeChat reports back; the return to the screen checks the order with the server, which has it unpaid
        controller.pause()
        weChatPaid()
        controller.resume()
        // The test waits for false, not just any change, because the server's unpaid answer is
        // what sets paySuccess to false.
        assertTrue(Screens.waitFor(30_000) { tick(); fragment.mViewModel.paySuccess.value == false })
        assertFalse(isVip())
        assertEquals(VipActivity::class.java.name, gateOpens().component!!.className)

        // orderInfo is non-null because the order wait above passed, and markOrderPaid changes it
        // on the server so the next report gets a paid answer.
        Screens.server.markOrderPaid(fragment.mViewModel.orderInfo!!.orderSn)
        controller.pause()
        weChatPaid()
        controller.resume()
        // Waits on the stored detail's isVipActive, and the next checks confirm paySuccess and
        // isVip's isVip == 1 agree with it.
        assertTrue(Screens.waitFor { tick(); MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)!!.isVipActive() })
        assertTrue(fragment.mViewModel.paySuccess.value!!)
        assertTrue(isVip())
        // With VIP stored, the same gate now opens MyPlanActivity.
        assertEquals(MyPlanActivity::class.java.name, gateOpens().component!!.className)
    }

    @Test
    fun leavingTheVipPageOffersPraiseThenTheActivityGoodsAsTheConfigSays() {
        val server = Screens.server
        // Both configs are set before loginAs and the splash, so the app's start reads these
        // values.
        server.setConfig("praise", """{"praise_content":"评论内容不允许出现“五星好评”等文字。","praise_status":2,"praise_title":"好评送7天会员","send_vip_time":7}""")
        server.setConfig("vip_popup", """{"popup_refresh_time":86400,"popup_count":2,"activity_id":1}""")
        loginAs("13900000532")
        // The stored agreement flag lets the splash go on without the dialog.
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        // the app's start loads the config and the activity's goods
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Both a started screen and stored activity goods are required, as the goods may be saved
        // after the next screen starts.
        assertTrue(Screens.waitFor { shadowOf(splash).peekNextStartedActivity() != null &&
            MMKV.defaultMMKV().decodeParcelable("KEY_ACTIVITY_GOODS_INFO", GoodsResp.Row::class.java) != null })
        // Taken only to clear it from the record, since the home screen is not built here.
        shadowOf(splash).nextStartedActivity // home

        val first = Robolectric.buildActivity(VipActivity::class.java).setup()
        val page = first.get()
        val vip = page.supportFragmentManager.findFragmentById(R.id.mVipFv) as VipFragment
        // a feature's preview opens over the page at that feature and goes back
        vip.mViewBinding.mAudioTv.performClick()
        assertTrue(Screens.waitFor { page.supportFragmentManager.findFragmentById(R.id.mVipFv) is VipFeaturePreviewFragment })
        val preview = page.supportFragmentManager.findFragmentById(R.id.mVipFv)!!.requireView()
        // The audio feature is page 3 of the preview's ViewPager2.
        assertTrue(Screens.waitFor { preview.findViewById<ViewPager2>(R.id.mViewPager).currentItem == 3 })
        preview.findViewById<View>(R.id.mUpgradeVipTv).performClick()
        // === checks that the same fragment instance is back, so vip's bindings are still the ones
        // on screen for the back click below.
        assertTrue(Screens.waitFor { page.supportFragmentManager.findFragmentById(R.id.mVipFv) === vip })

        // leaving: the praise offer (config praise_status 2) sends the user to the store; coming back after 12 s reports the praise
        vip.mViewBinding.mBackIv.performClick()
        assertTrue(Screens.waitFor { Screens.texts(page).contains("好评送7天会员") })
        // The page stays open while the offer shows, so the back press did not close it.
        assertFalse(page.isFinishing)
        page.view<View>(R.id.mDoneTv).performClick()
        // The store is opened through a market: URI, and only its scheme is checked.
        assertEquals("market", shadowOf(page).nextStartedActivity.data!!.scheme)
        first.pause().stop()
        Screens.waitFor(12_500) { false } // the app times the visit to the store with the wall clock
        first.restart().resume()
        assertTrue(Screens.waitFor { page.isFinishing })
        // KEY_HAS_PRAISE is stored on that return, so the next visit takes the detain path.
        assertTrue(MMKV.defaultMMKV().decodeBool("KEY_HAS_PRAISE", false))

        // next time: the detain popup offers the activity's goods; buying it makes an order, left unpaid
        val again = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val vip2 = again.supportFragmentManager.findFragmentById(R.id.mVipFv) as VipFragment
        vip2.mViewBinding.mAgreementCb.performClick()
        vip2.mViewBinding.mBackIv.performClick()
        assertTrue(Screens.waitFor { again.window.decorView.findViewById<View>(R.id.mBuyLaterTv) != null })
        // The popup's views are reached through mBuyLaterTv's parent, so the title, price and
        // original price must share that parent.
        val detain = again.view<View>(R.id.mBuyLaterTv).parent as View
        assertEquals("限时年卡", detain.findViewById<TextView>(R.id.mDetainTitleTv).text.toString())
        assertEquals("68", detain.findViewById<TextView>(R.id.mPriceTv).text.toString())
        assertEquals("原价￥198", detain.findViewById<TextView>(R.id.mOriginPraiseTv).text.toString())
        detain.findViewById<View>(R.id.mBuyTv).performClick()
        assertTrue(Screens.waitFor { tick(); vip2.mViewModel.orderInfo != null })
        // The page stays open and the user stays without VIP, as this order is never marked paid.
        assertFalse(again.isFinishing)
        assertFalse(isVip())
    }
}
