package com.misatix.gushici.qgs.games

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.activity.FhlDetailActivity
import com.misatix.gushici.qgs.vip.loginAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** 飞花令: a line without the keyword is refused by the server, one with it joins the chat. */
@RunWith(RobolectricTestRunner::class)
class FhlPostTest {
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    private fun lastToast() = (ShadowToast.getLatestToast()?.view?.let { Screens.texts(it) } ?: emptyList()).joinToString()

    @Test
    fun aLineMustHoldTheKeyword() {
        loginAs("13900000171")
        val fhl = Robolectric.buildActivity(FhlDetailActivity::class.java,
            Intent().putExtra("EXTRA_FHL_ACTIVITY", 1)).setup().get()
        assertTrue(Screens.waitFor { tick(); Screens.texts(fhl).contains("床前明月光") })
        assertEquals("月", fhl.findViewById<TextView>(R.id.mKeywordTv).text.toString())

        val input = fhl.findViewById<EditText>(R.id.mCommentEt)
        input.setText("春眠不觉晓")
        fhl.findViewById<TextView>(R.id.mPostTv).performClick()
        assertTrue(Screens.waitFor { tick(); lastToast() == "诗句中需包含“月”字" })
        assertEquals("春眠不觉晓", input.text.toString())

        input.setText("烟花三月下扬州")
        Screens.waitFor(700) { tick(); false } // past the 600 ms double-click guard
        fhl.findViewById<TextView>(R.id.mPostTv).performClick()
        assertTrue("accepted: the input is cleared", Screens.waitFor { tick(); input.text.isEmpty() })
        assertTrue(Screens.waitFor { tick(); Screens.texts(fhl).contains("烟花三月下扬州") })
    }
}
