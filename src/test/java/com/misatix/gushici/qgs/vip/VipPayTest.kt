package com.misatix.gushici.qgs.vip

import android.content.Intent
import android.os.Looper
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
import com.misatix.gushici.qgs.event.WeChatPayEvent
import com.misatix.gushici.qgs.repository.impl.UserRepositoryImpl
import com.misatix.gushici.qgs.view.activity.LearnPlanCreatedActivity
import com.misatix.gushici.qgs.view.activity.MyPlanActivity
import com.misatix.gushici.qgs.view.activity.VipActivity
import com.misatix.gushici.qgs.view.fragment.VipFragment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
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
    val server = Screens.server
    val repo = UserRepositoryImpl()
    repo.sendVerifyCode(SendCodeReq(phone).encrypt(), object : JustSuccessCallback() { override fun success() {} })
    repo.login(PhoneLoginReq(phone = phone, code = server.lastCodeFor(phone)).encrypt(), object : RepositoryDataCallback<LoginInfo> { override fun success(data: LoginInfo) {} })
    repo.userDetailByServer(BaseParams().encrypt(), object : RepositoryDataCallback<UserDetail> { override fun success(data: UserDetail) {} })
}

/** Buying VIP: the goods load, WeChat pay makes an order the server reports unpaid; only the server marking it paid makes the user VIP. */
@RunWith(RobolectricTestRunner::class)
class VipPayTest {
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** What UserVM.isVip reads. */
    private fun isVip() = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.isVip == 1

    /** The plan-created screen's "start now": the VIP gate in front of MyPlanActivity. */
    private fun gateOpens(): Intent {
        val plan = Robolectric.buildActivity(LearnPlanCreatedActivity::class.java,
            Intent().putExtra(LearnPlanCreatedActivity.SHOW_ANIM, false)).setup().get()
        plan.mViewBinding.mStartNowTv.performClick()
        return shadowOf(plan).nextStartedActivity
    }

    @Test
    fun orderStaysUnpaidUntilTheServerMarksItPaid() {
        loginAs("13900000519")
        assertEquals(VipActivity::class.java.name, gateOpens().component!!.className)

        val controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.mVipFv) as VipFragment
        val goods = activity.findViewById<RecyclerView>(R.id.mGoodsRlv)
        assertTrue(Screens.waitFor { tick(); goods.adapter!!.itemCount == 4 })

        activity.findViewById<android.widget.CheckBox>(R.id.mAgreementCb).performClick()
        activity.findViewById<android.view.View>(R.id.mPayTv).performClick()
        assertTrue("an order is made", Screens.waitFor { tick(); fragment.mViewModel.orderInfo != null })

        // WeChat (not installed) never confirms: the return to the screen checks the order, which stays unpaid
        EventBus.getDefault().postSticky(WeChatPayEvent())
        controller.pause().resume()
        assertTrue(Screens.waitFor(30_000) { tick(); fragment.mViewModel.paySuccess.value == false })
        assertFalse(isVip())
        assertEquals(VipActivity::class.java.name, gateOpens().component!!.className)

        Screens.server.markOrderPaid(fragment.mViewModel.orderInfo!!.orderSn)
        EventBus.getDefault().postSticky(WeChatPayEvent())
        controller.pause().resume()
        assertTrue(Screens.waitFor { tick(); MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)!!.isVipActive() })
        assertTrue(fragment.mViewModel.paySuccess.value!!)
        assertTrue(isVip())
        assertEquals(MyPlanActivity::class.java.name, gateOpens().component!!.className)
    }
}
