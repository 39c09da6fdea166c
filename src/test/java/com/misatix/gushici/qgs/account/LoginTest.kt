/*
 * Drives LoginActivity under Robolectric and judges each login by what it leaves behind: the
 * LoginInfo stored in MMKV, the activity the screen starts next, and the latest toast. Each test
 * fills the screen's fields through its view binding, taps, and then polls with Screens.waitFor,
 * because the replies arrive later on other threads. Codes come from Screens.server, which records
 * the last code it sent for each phone. The tests rely on the agreement box being ticked before
 * any login button is tapped. The last test uses the shared signIn helper to create two accounts,
 * then switches back to the first one from MeActivity.
 */
package com.misatix.gushici.qgs.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.activity.MeActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logins as the user does them on LoginActivity: phone + code, WeChat/QQ/one-click through their stand-ins, switching device users. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Returns the login saved under KEY_LOGIN_INFO, or null when none is stored. The tests read
     * null as "no one is signed in".
     */
    private fun login() = MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java, null)

    @Test
    fun codeIsSentWrongCodeRefusedRightCodeLogsIn() {
        val server = Screens.server
        val act = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = act.mViewBinding
        b.mAgreementCb.isChecked = true
        b.mPhoneEt.setText("13800138000")
        b.mSendCodeTv.performClick()
        assertTrue(Screens.waitFor { server.lastCodeFor("13800138000") != null })
        val code = server.lastCodeFor("13800138000")!!
        assertTrue(Screens.waitFor { !b.mSendCodeTv.isEnabled }) // countdown started

        // Picks a code that cannot match the real one: if the server sent "000000" the test types
        // "111111", and otherwise it types "000000".
        b.mCodeEt.setText(if (code == "000000") "111111" else "000000")
        b.mLoginTv.performClick()
        Screens.waitFor(2000) { false } // the server refuses it; UserVM.login's Callback only ends the loading: its msg is not shown
        assertNotEquals("验证码错误", toastText())
        assertNull(login())
        // A refused code starts no screen, and the login screen stays open.
        assertNull(shadowOf(act).nextStartedActivity)
        assertFalse(act.isFinishing)

        Thread.sleep(650) // the button takes one click per 600 ms
        b.mCodeEt.setText(code)
        b.mLoginTv.performClick()
        // A successful login is recognised by the start of MainActivity, not by a toast.
        assertTrue(Screens.waitFor { shadowOf(act).nextStartedActivity?.component?.className == MainActivity::class.java.name })
        assertNotNull(login()?.token)
    }

    @Test
    fun weChatQqAndOneClickEndInTheirFailure() {
        // The screen is only built here. The one-click attempt starts on its own during setup, so
        // the first wait needs no tap.
        val b = Robolectric.buildActivity(LoginActivity::class.java).setup().get().mViewBinding
        // one-click: the carrier SDK finds no SIM, the code falls back to its own login page without a message
        assertTrue(Screens.waitFor { b.scBg.visibility == View.VISIBLE })
        b.mAgreementCb.isChecked = true
        b.mWechatLoginTv.performClick() // WeChat is not installed
        assertTrue(Screens.waitFor { toastText() == "登录失败" })
        // Clears the earlier toast so that the QQ wait below cannot pass on the WeChat failure's
        // toast.
        ShadowToast.reset()
        b.mQQLoginTv.performClick() // nor QQ
        assertTrue(Screens.waitFor { toastText() == "登录失败" })
        assertNull(login())
    }

    @Test
    fun switchingToAnotherUserOfTheDeviceSignsItIn() {
        // Each phone is used only by this test, so each sign-in creates its own account.
        signIn("13800138401")
        val first = login()!!.userId
        signIn("13800138402")
        // The most recent sign-in is expected first in the device's user list.
        assertTrue(Screens.waitFor { AppConfigManager.deviceUser?.users?.firstOrNull()?.user_id == login()!!.userId })
        val me = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        me.mActivityMeBinding.llNavSwitch.performClick()
        // Expected nicknames end in each phone's last four digits, for example 13800138401 becomes
        // 诗友8401.
        assertTrue(Screens.waitFor { me.view<RecyclerView>(R.id.rv_user_list)?.let { Screens.texts(it).containsAll(listOf("诗友8401", "诗友8402")) } == true })
        // Only rows that are laid out have view holders, so the tap goes to the first bound row
        // whose texts include the first user's name.
        val rows = me.view<RecyclerView>(R.id.rv_user_list)
        (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .first { Screens.texts(it).contains("诗友8401") }.performClick()

        val switch = shadowOf(me).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, switch.component!!.className)
        // The screen is built from the intent the switch started, so its extras reach
        // LoginActivity and fill in the phone.
        val b = Robolectric.buildActivity(LoginActivity::class.java, switch).setup().get().mViewBinding
        assertEquals("13800138401", b.mPhoneEt.text.toString()) // the account comes filled in: only a code is needed
        b.mAgreementCb.isChecked = true
        b.mSendCodeTv.performClick()
        assertTrue(Screens.waitFor { !b.mSendCodeTv.isEnabled })
        b.mCodeEt.setText(Screens.server.lastCodeFor("13800138401"))
        b.mLoginTv.performClick()
        // Matching the first userId shows the switch signed the old account back in instead of
        // creating a new one.
        assertTrue(Screens.waitFor { login()?.userId == first })
    }
}
