/*
 * Builds JPushReceiveActivity from an intent that carries a sentence-detail push. It checks that
 * the receiver is finishing and has started PoemDetailActivity. It then builds the detail screen
 * from that same started intent and waits until the poem's title appears among the screen's texts.
 */
package com.misatix.gushici.qgs.home

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.activity.JPushReceiveActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push about a famous line opens that line's poem. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun sentencePushOpensThePoemDetail() {
        Screens.server
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        val push = Intent(RuntimeEnvironment.getApplication(), JPushReceiveActivity::class.java)
            .putExtra("jump_type", "sentence_detail").putExtra("sentence_id", 101)
            .putExtra("sentence_content", "举头望明月，低头思故乡。")
        // The receiver forwards the push and finishes within setup, so its finishing state and the
        // started intent can be read right away without waiting.
        val receiver = Robolectric.buildActivity(JPushReceiveActivity::class.java, push).setup().get()
        assertTrue(receiver.isFinishing)
        val next = shadowOf(receiver).nextStartedActivity
        assertEquals(PoemDetailActivity::class.java.name, next.component!!.className)

        // Passing the forwarded intent itself carries the push's extras into the detail screen.
        val detail: Activity = Robolectric.buildActivity(PoemDetailActivity::class.java, next).setup().get()
        assertTrue(Screens.waitFor { Screens.texts(detail).any { it.contains("静夜思") } })
    }
}
