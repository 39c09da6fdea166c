/*
 * Runs under Robolectric with a plain Application, so the app's own Application class is never
 * created, and checks one id each of string, color, anim, layout and attr against the built
 * resources.
 */
package com.misatix.gushici.qgs

import android.app.Application
import android.view.animation.AnimationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** R.java's fixed ids reach the resources that aapt built (including the anim/attr type exchange). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {
    @Test
    fun rJavaIdsResolveInTheBuiltResources() {
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals("古诗词", ctx.getString(R.string.app_name))
        // In Kotlin the literal is a Long; toInt() wraps 0xff333333 to -13421773, the signed ARGB
        // int that getColor returns.
        assertEquals(0xff333333.toInt(), ctx.getColor(R.color.c_333333))
        assertNotNull(AnimationUtils.loadAnimation(ctx, R.anim.anim_slide_in_right))
        assertEquals("layout", ctx.resources.getResourceTypeName(R.layout.activity_about))
        assertEquals("attr", ctx.resources.getResourceTypeName(R.attr.maxHeight))
    }
}
