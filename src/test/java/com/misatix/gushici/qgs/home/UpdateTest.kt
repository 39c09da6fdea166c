package com.misatix.gushici.qgs.home

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.account.view
import com.misatix.gushici.qgs.view.activity.AboutActivity
import com.misatix.gushici.qgs.view.activity.MeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update check on the About screen (opened from Me) shows the server's latest release; a forced one (status 4) has no cancel. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Test
    fun aboutShowsTheServersReleaseAndAForcedUpdateHidesCancel() {
        Screens.server
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        val me = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        me.findViewById<View>(R.id.mAboutTv).performClick()
        val next = shadowOf(me).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, next.component!!.className)

        val about = Robolectric.buildActivity(AboutActivity::class.java, next).setup().get()
        val version = about.findViewById<TextView>(R.id.mVersionValueTv)
        // seed: release 1.1.0, status 4 (forced)
        assertTrue(Screens.waitFor { version.text == "发现新版本：v1.1.0" })
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.mUpdateCiv).visibility)

        version.performClick()
        assertTrue(Screens.waitFor { about.window.decorView.findViewById<View>(R.id.mCancelTv) != null })
        assertEquals("发现新版本 1.1.0", about.view<TextView>(R.id.mTitleTv).text.toString())
        assertTrue(about.view<TextView>(R.id.mNotificationContentTv).text.contains("新增每日一句桌面小组件"))
        assertEquals(View.GONE, about.view<View>(R.id.mCancelTv).visibility)
    }
}
