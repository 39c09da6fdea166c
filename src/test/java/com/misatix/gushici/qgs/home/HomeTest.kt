/*
 * Tests of MainActivity starting from an agreed user whose other saved flags were cleared. One
 * test taps each dashboard entry and checks which activity was started. The other checks that the
 * new-user guide appears on the first launch, is dropped when the activity is recreated, and stays
 * absent on a later launch.
 */
package com.misatix.gushici.qgs.home

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.activity.AppreciationActivity
import com.misatix.gushici.qgs.view.activity.BgmActivity
import com.misatix.gushici.qgs.view.activity.ChallengeActivity
import com.misatix.gushici.qgs.view.activity.ChooseLearnStageActivity
import com.misatix.gushici.qgs.view.activity.ExtractActivity
import com.misatix.gushici.qgs.view.activity.LibraryActivity
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.activity.MeActivity
import com.misatix.gushici.qgs.view.activity.PoemAudioActivity
import com.misatix.gushici.qgs.view.activity.SearchActivity
import com.misatix.gushici.qgs.view.fragment.GuideMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home (MainActivity): the dashboard's entries and the new-user guide. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Reading Screens.server first means whatever its getter initialises is in place before any
     * activity starts.
     */
    @Before
    fun agreed() {
        Screens.server
        SPUtils.getInstance().clear() // SPUtils keeps its instance across tests in this JVM
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun dashboardEntriesOpenTheirScreens() {
        // Marks the guide as seen; without it the guide is shown, as the second test expects.
        SPUtils.getInstance().put("KEY_USER_GUIDE", true)
        val main = main()
        val entries = listOf(
            R.id.mRecommendTv to PoemAudioActivity::class.java,
            R.id.mZhaiYaoIv to ExtractActivity::class.java,
            R.id.mPackageTv to MeActivity::class.java,
            R.id.mAppreciationTv to AppreciationActivity::class.java,
            R.id.mLibraryTv to LibraryActivity::class.java,
            R.id.mLearnTv to ChooseLearnStageActivity::class.java, // not signed in: choose a stage first
            R.id.mPoet8Iv to BgmActivity::class.java,
            R.id.mSearchIv to SearchActivity::class.java,
            R.id.mNotificationIv to LoginActivity::class.java, // messages need an account
            R.id.mBooksTv to LoginActivity::class.java,
            R.id.mChallengeIv to ChallengeActivity::class.java,
        )
        // Each click must start exactly the listed activity: peek waits for a started intent, and
        // nextStartedActivity then removes it from Robolectric's queue so the following entry is
        // judged on its own intent.
        for ((id, screen) in entries) {
            main.findViewById<View>(id).performClick()
            assertTrue(Screens.waitFor { shadowOf(main).peekNextStartedActivity() != null })
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // without the server's tab settings the feed and the AI entry stay hidden
        assertEquals(View.GONE, main.findViewById<View>(R.id.mPoemMomentIv).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.mAITv).visibility)
    }

    @Test
    fun newUserGuideShowsOnlyOnTheFirstVisit() {
        // The controller is kept so the same activity can be recreated.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = controller.get()
        assertTrue(Screens.waitFor { first.supportFragmentManager.findFragmentById(R.id.mGuideFcv) is GuideMainFragment })
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.mGuideFcv).visibility)
        // recreated by the system (a rotation) while the guide shows: it closes, as on a later visit
        val again = controller.recreate().get()
        assertTrue(Screens.waitFor { again.supportFragmentManager.findFragmentById(R.id.mGuideFcv) == null })
        again.finish()
        // A new launch reads the same SPUtils state as the first, so the guide is expected to stay
        // hidden.
        val second = main()
        // The pause lets any delayed guide insertion happen, so a null fragment means it was never
        // added rather than not yet added.
        Screens.waitFor(500) { false }
        assertNull(second.supportFragmentManager.findFragmentById(R.id.mGuideFcv))
    }
}
