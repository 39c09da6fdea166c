/*
 * Drives the launcher activity, taps agree, then builds whichever activity that tap started,
 * printing and screenshotting each screen through Screens. Robolectric only records the activities
 * the app starts, so each next screen is built by hand from its recorded intent.
 */
package com.misatix.gushici.qgs

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher would (not a test: run it with
 * `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`): prints what each screen shows and
 * saves a screenshot of it to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private fun show(step: String, activity: Activity) {
        // The predicate never holds, so this spends the full 2 s running the main looper and
        // letting network replies arrive before capturing.
        Screens.waitFor(2_000) { false }
        val file = File("target/screenshots/$step-${activity.javaClass.simpleName}.png")
        Screens.screenshot(activity, file)
        println("== $step: ${activity.javaClass.name} (screenshot ${file.absolutePath})")
        Screens.texts(activity).forEach { println("   $it") }
    }

    @Test
    fun start() {
        // Reading the lazy property starts the server and sets gushici.baseUrl before the first
        // activity exists.
        Screens.server
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the package declares no activity for the MAIN/LAUNCHER intent.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch).setup().get()
        Screens.waitFor { splash.window.decorView.findViewById<android.view.View>(R.id.mAgreeTv) != null }
        show("1", splash)

        println("== tapping 同意 (agree)")
        splash.window.decorView.findViewById<android.view.View>(R.id.mAgreeTv).performClick()
        // peek leaves the intent queued; the nextStartedActivity read below takes it off the
        // queue.
        Screens.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity ?: error("nothing started after agreeing")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        show("2", Robolectric.buildActivity(cls, next).setup().get())
    }
}
