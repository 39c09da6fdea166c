/*
 * Runs SplashActivity as on a fresh install and follows each of its choices: the agreement dialog,
 * agreeing or just browsing, the next screen picked from the server's login_strategy, and the hot
 * launch ad shown when the app returns from the background. Each test clears SPUtils first, so a
 * KEY_AGREEMENT flag stored by one test can't skip the dialog in the next. The login strategy test
 * restores the server's config in a finally block. Navigation is checked through Robolectric's
 * record of started intents instead of by running the next screen.
 */
package com.misatix.gushici.qgs.start

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.LoginStrategy
import com.misatix.gushici.qgs.view.activity.AgreementMainActivity
import com.misatix.gushici.qgs.view.activity.HotLaunchAdActivity
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.activity.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start from its launcher: agreement dialog, consent, client config, the next screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun server() {
        Screens.server
        SPUtils.getInstance().clear() // SPUtils keeps its instance across tests in this JVM: start as a fresh install
    }

    /**
     * setup() runs create, start and resume, so the splash has done its first work before a test
     * looks at it.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Gives null when the view isn't in the window, which the tests use to tell whether the
     * agreement views were shown.
     */
    private fun SplashActivity.view(id: Int): View? = window.decorView.findViewById(id)

    @Test
    fun firstStartShowsAgreementAndAgreeingOpensMain() {
        // The runner created the app's own Application class, so the app's start code has run
        // before the splash is built.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = splash()
        assertTrue(Screens.waitFor { splash.view(R.id.mAgreeTv) != null })
        assertTrue(Screens.texts(splash).any { it.contains("同意") })

        splash.view(R.id.mAgreeTv)!!.performClick()
        // The click stores the flag at once, before any screen starts, so the flag is checked
        // without waiting.
        assertTrue(SPUtils.getInstance().getBoolean("KEY_AGREEMENT", false))
        assertTrue(Screens.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        // the client config came from the server (seed: login_strategy 0) and the user goes home
        assertEquals(0, MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_STRATEGY", LoginStrategy::class.java)!!.strategy)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun secondStartSkipsTheDialog() {
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        val splash = splash()
        assertTrue(Screens.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
        // A null lookup shows the agree view was never added when the flag was already stored.
        assertNull(splash.view(R.id.mAgreeTv))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun justBrowsingOpensTheAgreementHome() {
        val splash = splash()
        assertTrue(Screens.waitFor { splash.view(R.id.mJustBrowserTv) != null })
        splash.view(R.id.mJustBrowserTv)!!.performClick()
        assertNotNull(shadowOf(splash).peekNextStartedActivity())
        assertEquals(AgreementMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The splash closes itself after starting the agreement home.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loginStrategyOneOpensLoginAfterAgreeing() {
        // The config is changed before the splash is built, so its first config request already
        // sees strategy 1.
        Screens.server.setConfig("login_strategy", """{"login_strategy":1}""")
        try {
            val splash = splash()
            assertTrue(Screens.waitFor { splash.view(R.id.mAgreeTv) != null })
            splash.view(R.id.mAgreeTv)!!.performClick()
            assertTrue(Screens.waitFor { shadowOf(splash).peekNextStartedActivity() != null })
            assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            // finally puts strategy 0 back even when an assertion fails, so tests that run later
            // don't inherit strategy 1.
            Screens.server.setConfig("login_strategy", """{"login_strategy":0}""")
        }
    }

    @Test
    fun returningToTheForegroundShowsTheHotLaunchAdWhenTheConfigAsks() {
        // Of this config, the test relies on hot_start_switch 1 and the hot_start_trigger_time of
        // 3.
        Screens.server.setConfig("ad_config", """{"read_popup_number":0,"read_popup_refresh_time":86400,"hot_start_trigger_time":3,
            "home_popup_number":0,"home_refresh_time":86400,"poetry_detail_number":0,"poetry_detail_refresh_time":86400,"open_screen_switch":0,"hot_start_switch":1}""")
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(Screens.waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null })
        // MainActivity is built from the splash's own intent, so it starts as it would after the
        // splash.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.pause().stop()
        // Drains every intent main started while setting up, so the null check below sees only
        // what the return itself starts.
        while (shadowOf(main.get()).nextStartedActivity != null) Unit
        // away for a moment (under the config's 3 s): no ad
        main.pause().stop()
        main.restart().resume()
        // The stop and restart above run back to back, far under the 3 s trigger, so nothing
        // starts.
        assertNull(shadowOf(main.get()).nextStartedActivity)
        // away for longer: the ad shows on return
        main.pause().stop()
        // 3.5 s is past the 3 s trigger, so the next resume counts as a long absence.
        Screens.waitFor(3_500) { false } // the app times the absence with the wall clock
        main.restart().resume()
        val ad = shadowOf(main.get()).nextStartedActivity
        assertEquals(HotLaunchAdActivity::class.java.name, ad.component!!.className)
        // the ad service answers "no ad": the screen closes by itself (setup's layout passes run its 300 ms), back to where the user was
        assertTrue(Robolectric.buildActivity(HotLaunchAdActivity::class.java, ad).setup().get().isFinishing)
    }
}
