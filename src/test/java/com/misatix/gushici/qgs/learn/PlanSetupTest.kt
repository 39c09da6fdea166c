/*
 * Tests of the study-plan setup flow on Robolectric. Each screen is built from the intent the
 * previous one started, so the flow runs stage picker, LearnAddActivity, then
 * LearnPlanCreatedActivity. Waits call tick inside their predicates, advancing the main looper's
 * virtual clock while polling. The second test recreates LearnAddActivity to check that its book
 * tab returns and an open guide closes.
 */
package com.misatix.gushici.qgs.learn

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.activity.ChooseLearnStageActivity
import com.misatix.gushici.qgs.view.activity.LearnAddActivity
import com.misatix.gushici.qgs.view.activity.LearnPlanCreatedActivity
import com.misatix.gushici.qgs.view.fragment.GuideStepFragment
import com.misatix.gushici.qgs.view.fragment.LearnAddDetailListFragment
import com.misatix.gushici.qgs.vip.loginAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Plan setup: a stage, then a collection chosen, then a daily count creates the plan; a non-VIP user lands on the plan-created page. */
@RunWith(RobolectricTestRunner::class)
class PlanSetupTest {
    /**
     * Runs main-looper tasks due within the next 300 ms of Robolectric's clock, so posted and
     * delayed UI work moves on each time a wait polls.
     */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Depth-first search that keeps every view with the id, the root included, unlike findViewById
     * which stops at the first; with the page's and the dialog's OK buttons it returns two.
     */
    private fun all(v: View, id: Int): List<View> =
        (if (v.id == id) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), id) } else emptyList())

    @Test
    fun choosingPoemsAndADailyCountCreatesAPlan() {
        loginAs("13900000162")
        val stage = Robolectric.buildActivity(ChooseLearnStageActivity::class.java).setup().get()
        stage.findViewById<View>(R.id.mPrimarySchoolIv).performClick() // 小学: CLASSIFY_INDEX 1
        val toAdd = shadowOf(stage).nextStartedActivity
        assertEquals(LearnAddActivity::class.java.name, toAdd.component!!.className)

        val add = Robolectric.buildActivity(LearnAddActivity::class.java, toAdd).setup().get()
        // Indexes the activity's fragments by the pager's current page; getOrNull and the safe
        // call give null until both the fragment and its view exist, and == true below turns that
        // null into false.
        fun tab() = add.fragments.getOrNull(add.mViewBinding.mVp2.currentItem)?.view // the 小学 tab, with its books
        assertTrue(Screens.waitFor { tick(); tab()?.let { Screens.texts(it).contains("一年级古诗") } == true })
        val page = tab()!!
        page.findViewById<View>(R.id.mAllChooseLl).performClick()
        page.findViewById<View>(R.id.mOkTv).performClick()
        // A count above one means a second OK button, the dialog's, has joined the page's own;
        // last() relies on it coming later in the depth-first order.
        assertTrue("daily count dialog", Screens.waitFor { tick(); all(add.window.decorView, R.id.mOkTv).size > 1 })
        all(add.window.decorView, R.id.mOkTv).last().performClick()
        assertTrue(Screens.waitFor { tick(); shadowOf(add).peekNextStartedActivity() != null })
        val toCreated = shadowOf(add).nextStartedActivity
        assertEquals(LearnPlanCreatedActivity::class.java.name, toCreated.component!!.className)
        // the new plan: no day studied yet, and the poems it holds
        val created = Robolectric.buildActivity(LearnPlanCreatedActivity::class.java, toCreated).setup().get()
        assertTrue(Screens.waitFor { tick(); created.mViewBinding.mLearnTV3.text.startsWith("计划学习：") })
        assertEquals("已学习0天", created.mViewBinding.mLearnTV1.text.toString())
    }

    @Test
    fun theBookTabsComeBackAndTheGuideClosesAfterRecreation() {
        loginAs("13900000163")
        val stage = Robolectric.buildActivity(ChooseLearnStageActivity::class.java).setup().get()
        stage.findViewById<View>(R.id.mPrimarySchoolIv).performClick()
        val controller = Robolectric.buildActivity(LearnAddActivity::class.java, shadowOf(stage).nextStartedActivity).setup()
        // Looks the tab up through the fragment manager, so after recreation it finds the restored
        // fragment instead of a stale reference.
        fun tab() = controller.get().supportFragmentManager.fragments.filterIsInstance<LearnAddDetailListFragment>().firstOrNull { it.isResumed }?.view
        fun guideShown() = controller.get().supportFragmentManager.fragments.any { it is GuideStepFragment }
        assertTrue(Screens.waitFor { tick(); tab()?.let { Screens.texts(it).contains("一年级古诗") } == true })
        controller.get().findViewById<View>(R.id.mLearnStrategyTv).performClick()
        assertTrue(Screens.waitFor { guideShown() })
        // recreated by the system (a rotation): the tab comes back with its books, and the guide, whose host is gone, closes
        controller.recreate()
        assertTrue(Screens.waitFor { tick(); tab()?.let { Screens.texts(it).contains("一年级古诗") } == true && !guideShown() })
    }
}
