package com.misatix.gushici.qgs.account

import android.widget.EditText
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.view.activity.DetailEditActivity
import com.misatix.gushici.qgs.view.activity.SettingsActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Profile edits on DetailEditActivity reach the server; logout on SettingsActivity clears the login. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private fun detail() = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)

    @Test
    fun nicknameEditPersistsOnTheServer() {
        signIn("13800138101")
        val act = Robolectric.buildActivity(DetailEditActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { act.mViewBinding.mNicknameTv.text == "诗友8101" })
        act.mViewBinding.mNicknameTitleTv.performClick()
        assertTrue(Screens.waitFor { act.view<EditText>(R.id.mNicknameEt) != null })
        act.view<EditText>(R.id.mNicknameEt).setText("李太白")
        act.view<TextView>(R.id.mDoneTv).performClick()
        assertEquals("李太白", act.mViewBinding.mNicknameTv.text.toString())
        // the app reloads the detail from the server after the edit; a fresh screen without the cache shows the server's copy
        assertTrue(Screens.waitFor { detail()?.nickname == "李太白" })
        Thread.sleep(300)
        Screens.waitFor(1000) { false }
        MMKV.defaultMMKV().remove("KEY_USER_DETAIL")
        val again = Robolectric.buildActivity(DetailEditActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { again.mViewBinding.mNicknameTv.text == "李太白" })
    }

    @Test
    fun logoutClearsTheLogin() {
        signIn("13800138102")
        val act = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        act.view<TextView>(R.id.mLogoutTv).performClick()
        assertTrue(Screens.waitFor { act.view<TextView>(R.id.mCancelTv) != null })
        act.view<TextView>(R.id.mCancelTv).performClick() // the dialog's "退出登录"
        assertTrue(Screens.waitFor { act.isFinishing })
        assertNull(MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java, null))
        assertNull(detail())
    }
}
