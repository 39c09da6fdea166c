package com.misatix.gushici.qgs.account

import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Phone + code login as the user does it on LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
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

        b.mCodeEt.setText(if (code == "000000") "111111" else "000000")
        b.mLoginTv.performClick()
        Screens.waitFor(2000) { false } // the server refuses it; the code ends the loading without a message
        assertNull(login())
        assertNull(shadowOf(act).nextStartedActivity)
        assertFalse(act.isFinishing)

        Thread.sleep(650) // the button takes one click per 600 ms
        b.mCodeEt.setText(code)
        b.mLoginTv.performClick()
        assertTrue(Screens.waitFor { shadowOf(act).nextStartedActivity?.component?.className == MainActivity::class.java.name })
        assertNotNull(login()?.token)
    }
}
