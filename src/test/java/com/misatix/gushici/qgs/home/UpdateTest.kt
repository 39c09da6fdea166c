package com.misatix.gushici.qgs.home

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.account.view
import com.misatix.gushici.qgs.view.activity.AboutActivity
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.activity.MeActivity
import com.misatix.gushici.qgs.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The server's latest release: the home screen shows it at start, and the update check on the About screen (opened from Me); a forced one (status 4) has no cancel. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val release = """{"id":3,"version":"1.1.0","status":4,"content":"1. 新增每日一句桌面小组件\n2. 修复已知问题","download_url":"{base}/static/gushici-1.1.0.apk"}"""

    @Before
    fun fresh() {
        Screens.server
        SPUtils.getInstance().clear()
        SPUtils.getInstance().put("KEY_USER_GUIDE", true) // the new-user guide was seen: the home shows the update at once
    }

    /** SPUtils keeps its instance across tests in this JVM: unless cleared, the next test's App starts agreed and checks for updates before its release is set. */
    @After
    fun forget() = SPUtils.getInstance().clear()

    /** Starts from the launcher: agrees to the agreement (the start-up tasks run), then the home screen. */
    private fun start(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { splash.window.decorView.findViewById<View>(R.id.mAgreeTv) != null })
        splash.view<View>(R.id.mAgreeTv).performClick()
        assertTrue(Screens.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    @Test
    fun startWithNoReleaseShowsNoUpdate() {
        val main = start()
        Screens.waitFor(3_000) { false } // the start-up check has its answer (id 0: none)
        assertTrue(Screens.texts(main.get()).none { it.startsWith("发现新版本") })
        main.destroy() // EventBus outlives the test: the next test's release goes to its own home screen
    }

    @Test
    fun aReleaseShowsAtStartAndInAboutAndAForcedUpdateHidesCancel() {
        Screens.server.setConfig("soft_update", release)
        try {
            val main = start().get()
            assertTrue(Screens.waitFor { Screens.texts(main).contains("发现新版本 1.1.0") })
            assertEquals(View.GONE, main.view<View>(R.id.mCancelTv).visibility)

            val me = Robolectric.buildActivity(MeActivity::class.java).setup().get()
            me.findViewById<View>(R.id.mAboutTv).performClick()
            val next = shadowOf(me).nextStartedActivity
            assertEquals(AboutActivity::class.java.name, next.component!!.className)

            val about = Robolectric.buildActivity(AboutActivity::class.java, next).setup().get()
            val version = about.findViewById<TextView>(R.id.mVersionValueTv)
            assertTrue(Screens.waitFor { version.text == "发现新版本：v1.1.0" })
            assertEquals(View.VISIBLE, about.findViewById<View>(R.id.mUpdateCiv).visibility)

            version.performClick()
            assertTrue(Screens.waitFor { about.window.decorView.findViewById<View>(R.id.mCancelTv) != null })
            assertEquals("发现新版本 1.1.0", about.view<TextView>(R.id.mTitleTv).text.toString())
            assertTrue(about.view<TextView>(R.id.mNotificationContentTv).text.contains("新增每日一句桌面小组件"))
            assertEquals(View.GONE, about.view<View>(R.id.mCancelTv).visibility)
        } finally {
            Screens.server.setConfig("soft_update", """{"id":0,"version":"","status":1,"content":"","download_url":""}""")
        }
    }
}
