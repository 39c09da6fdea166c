package com.misatix.gushici.qgs.home

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.activity.AboutActivity
import com.misatix.gushici.qgs.view.activity.MeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update check on the About screen (opened from Me) shows what the server answers. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Test
    fun aboutShowsTheServersVersionState() {
        Screens.server
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        val me = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        me.findViewById<View>(R.id.mAboutTv).performClick()
        val next = shadowOf(me).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, next.component!!.className)

        val about = Robolectric.buildActivity(AboutActivity::class.java, next).setup().get()
        val version = about.findViewById<TextView>(R.id.mVersionValueTv)
        // the stand-in server has no newer release: the check says the app is up to date
        Screens.waitFor { version.text == "当前已是最新版" }
        assertEquals("当前已是最新版", version.text.toString())
        assertEquals(View.GONE, about.findViewById<View>(R.id.mUpdateCiv).visibility)
    }
}
