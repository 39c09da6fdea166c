/*
 * Checks that profile and account actions on the settings screens reach the server and the local
 * MMKV cache. Each test signs in through signIn with a phone no other test uses. It then drives
 * DetailEditActivity, SettingsActivity, MeActivity or PermissionActivity by clicks, finding dialog
 * views through the activity's decor view. Results are read from KEY_USER_DETAIL and
 * KEY_LOGIN_INFO in MMKV, from the text on screen, and from the activity each click starts.
 */
package com.misatix.gushici.qgs.account

import android.widget.EditText
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.UserDetail
import android.Manifest
import android.view.View
import com.misatix.gushici.qgs.view.activity.AboutActivity
import com.misatix.gushici.qgs.view.activity.BrowseRecordActivity
import com.misatix.gushici.qgs.view.activity.DetailEditActivity
import com.misatix.gushici.qgs.view.activity.FavoriteActivity
import com.misatix.gushici.qgs.view.activity.FeedbackActivity
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.activity.MeActivity
import com.misatix.gushici.qgs.view.activity.PermissionActivity
import com.misatix.gushici.qgs.view.activity.SettingsActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Profile edits on DetailEditActivity reach the server; logout and deletion on SettingsActivity clear the login; the Me hub's entries. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Returns the cached UserDetail, or null once logout or deletion has removed it.
     */
    private fun detail() = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)

    @Test
    fun nicknameEditPersistsOnTheServer() {
        signIn("13800138101")
        val act = Robolectric.buildActivity(DetailEditActivity::class.java).setup().get()
        // A new account's nickname is 诗友 followed by the phone's last four digits, here 8101.
        assertTrue(Screens.waitFor { act.mViewBinding.mNicknameTv.text == "诗友8101" })
        act.mViewBinding.mNicknameTitleTv.performClick()
        // The title click opens a dialog, so the test waits for its EditText to appear in the
        // window.
        assertTrue(Screens.waitFor { act.view<EditText>(R.id.mNicknameEt) != null })
        act.view<EditText>(R.id.mNicknameEt).setText("李太白")
        act.view<TextView>(R.id.mDoneTv).performClick()
        // The new name shows at once after Done, before any server reply.
        assertEquals("李太白", act.mViewBinding.mNicknameTv.text.toString())
        // the app reloads the detail from the server after the edit; a fresh screen without the cache shows the server's copy
        assertTrue(Screens.waitFor { detail()?.nickname == "李太白" })
        // Gives replies still on their way time to land, so none of them writes the cache back
        // after it is removed below.
        Thread.sleep(300)
        // A condition that is never true makes waitFor run for its whole 1000 ms.
        Screens.waitFor(1000) { false }
        // Without the cache the new screen has to ask the server, so the final check proves the
        // server stored the name.
        MMKV.defaultMMKV().remove("KEY_USER_DETAIL")
        val again = Robolectric.buildActivity(DetailEditActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { again.mViewBinding.mNicknameTv.text == "李太白" })
    }

    @Test
    fun logoutAndAccountDeletionClearTheLogin() {
        signIn("13800138102")
        val act = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        act.view<TextView>(R.id.mLogoutTv).performClick()
        assertTrue(Screens.waitFor { act.view<TextView>(R.id.mCancelTv) != null })
        act.view<TextView>(R.id.mCancelTv).performClick() // the dialog's "退出登录"
        // Logging out closes the settings screen; both the login and the detail cache must then be
        // gone.
        assertTrue(Screens.waitFor { act.isFinishing })
        assertNull(MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java, null))
        assertNull(detail())

        signIn("13800138103")
        // The id is kept so that signing up again can be compared with the deleted account.
        val deleted = detail()!!.id
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.view<TextView>(R.id.mDeleteAccountTv).performClick()
        assertTrue(Screens.waitFor { settings.view<TextView>(R.id.mCancelTv) != null })
        settings.view<TextView>(R.id.mCancelTv).performClick() // the dialog's "注销"
        assertTrue(Screens.waitFor { settings.isFinishing })
        // Unlike logout, deletion also starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertNull(MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java, null))
        assertNull(detail())
        signIn("13800138103") // the server dropped the account: the phone signs up anew
        // A different id shows the old account was not restored.
        assertNotEquals(deleted, detail()!!.id)
    }

    @Test
    fun meHubOpensItsScreensAndSettingsShowsPermissions() {
        // No signIn has run in this test before this point, so the hub shows the guest state.
        val guest = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        assertEquals("登录/注册", guest.mActivityMeBinding.mNicknameTv.text.toString())
        guest.mActivityMeBinding.mMyFavoriteTv.performClick() // needs a login
        assertTrue(Screens.waitFor { shadowOf(guest).nextStartedActivity?.component?.className == LoginActivity::class.java.name })

        signIn("13800138104")
        val me = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        val b = me.mActivityMeBinding
        assertEquals("诗友8104", b.mNicknameTv.text.toString())
        // The user id line is "ID:" followed by the detail's hashId, not its numeric id.
        assertEquals("ID:${detail()!!.hashId}", b.mUserIdTv.text.toString())
        // Each entry is paired with the screen it must start. nextStartedActivity removes the
        // intent it returns, so each pass of the loop sees only its own click's start.
        for ((entry, screen) in listOf(b.mEditIv to DetailEditActivity::class.java, b.mMyFavoriteTv to FavoriteActivity::class.java,
                b.mViewRecordTv to BrowseRecordActivity::class.java, b.mFeedbackTv to FeedbackActivity::class.java,
                b.mAboutTv to AboutActivity::class.java, b.mSettingTv to SettingsActivity::class.java)) {
            entry.performClick()
            assertEquals(screen.name, shadowOf(me).nextStartedActivity.component!!.className)
        }

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The logout entry is visible only to a signed-in user.
        assertEquals(View.VISIBLE, settings.view<View>(R.id.mLogoutTv).visibility)
        settings.view<View>(R.id.mPermissionManagerTv).performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        val permissions = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val camera = permissions.get().view<TextView>(R.id.mCameraPermissionStatusTv)
        assertEquals("已关闭", camera.text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Pausing and resuming makes the screen read the permission states again, so only camera
        // flips to on.
        permissions.pause().resume() // back from the system settings
        assertEquals("已开启", camera.text.toString())
        // Only the camera was granted, so the record permission still reads off.
        assertEquals("已关闭", permissions.get().view<TextView>(R.id.mRecordPermissionStatusTv).text.toString())
    }
}
