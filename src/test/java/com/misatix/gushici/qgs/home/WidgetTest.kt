package com.misatix.gushici.qgs.home

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.activity.MiniModuleActivity
import com.misatix.gushici.qgs.view.activity.PickScopeActivity
import com.misatix.gushici.qgs.view.activity.SingleAppreciationActivity
import com.misatix.gushici.qgs.view.adapter.ScopeAdapter
import com.misatix.gushici.qgs.view.widget.mini.BigWidget
import com.misatix.gushici.qgs.view.widget.mini.SmallWidget1
import com.misatix.gushici.qgs.vip.loginAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppWidgetManager

/** A home-screen widget fills itself with a famous line from the server, opens home on a tap, and follows the scope chosen in the app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetTest.WidgetHost::class])
class WidgetTest {
    /**
     * The launcher's side of updateAppWidget(provider, views), which Robolectric shadows only by widget id. Like a launcher,
     * it applies one update at a time: the two updates of one APPWIDGET_UPDATE arrive together on the app's threads.
     */
    @Implements(AppWidgetManager::class)
    class WidgetHost : ShadowAppWidgetManager() {
        /**
         * Robolectric sends the provider-wide call here. It is applied to every id bound to the
         * provider under the shadow's lock, so two updates from one broadcast never interleave.
         */
        @Implementation
        @Synchronized
        fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
    }

    @Test
    fun smallWidgetShowsALineAndFollowsTheChosenScope() {
        // Evaluated only for its side effect; the value is not used.
        Screens.server
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        loginAs("13900000531")
        val app = RuntimeEnvironment.getApplication()
        val manager = Shadow.extract<WidgetHost>(AppWidgetManager.getInstance(app))
        // createWidget runs the provider's first update at once, so the agreement flag and the
        // login must already be set.
        val id = manager.createWidget(SmallWidget1::class.java, R.layout.widget_small_style_1)
        fun widget(viewId: Int): View = manager.getViewFor(id).findViewById(viewId)
        fun line() = (widget(R.id.mContentTv) as TextView).text.toString()
        // the host applies a widget's views action by action on the app's threads: the tap's PendingIntent may come after the text
        fun tapUntilStarted(root: () -> View) = assertTrue(Screens.waitFor { root().performClick(); shadowOf(app).peekNextStartedActivity() != null })
        // The line is set asynchronously; "。" shows a whole line has arrived, not an empty or
        // placeholder text.
        assertTrue(Screens.waitFor { line().contains("。") })
        tapUntilStarted { widget(R.id.mWidgetRootRl) }
        // A tap anywhere on the root opens the home screen.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // 小组件 screen → 选择范围: only the poet 孟浩然 (one famous line in the seed), saved to the server
        val mini = Robolectric.buildActivity(MiniModuleActivity::class.java).setup().get()
        mini.findViewById<View>(R.id.mChooseScopeIv).performClick()
        val pick = Robolectric.buildActivity(PickScopeActivity::class.java, shadowOf(mini).nextStartedActivity).setup().get()
        val authors = { pick.mPickScopeAdapter.getViewByPosition(1) as RecyclerView? }
        assertTrue(Screens.waitFor { (authors()?.adapter as ScopeAdapter?)?.data?.any { it.name == "孟浩然" } == true })
        val at = (authors()!!.adapter as ScopeAdapter).data.indexOfFirst { it.name == "孟浩然" }
        authors()!!.scrollToPosition(at)
        // The predicate is never true, so this just lets 500 ms pass. That gives the scrolled list
        // time to bind the row before its view holder is read.
        Screens.waitFor(500) { false }
        authors()!!.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        pick.findViewById<View>(R.id.mDoneTv).performClick()
        assertTrue(Screens.waitFor { pick.isFinishing })

        // the next update (the system's periodic APPWIDGET_UPDATE to the provider) brings a line from that scope
        SmallWidget1().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // With only 孟浩然 in scope and one famous line of his in the seed, the exact text is known.
        assertTrue(Screens.waitFor { line() == "夜来风雨声，花落知多少。" })
        // another broadcast to the provider refreshes only the taps: the line stays, also where the launcher rebuilds the widget
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        SmallWidget1().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        assertEquals("夜来风雨声，花落知多少。", line())

        // the big widget shows an appreciation, and a tap opens it
        val big = manager.createWidget(BigWidget::class.java, R.layout.widget_big_style_1)
        // Non-empty text means the appreciation has loaded; a tap before that could open nothing.
        assertTrue(Screens.waitFor { manager.getViewFor(big).findViewById<TextView>(R.id.mContentTv).text.isNotEmpty() })
        tapUntilStarted { manager.getViewFor(big).findViewById(R.id.mWidgetRootRl) }
        val shown = Robolectric.buildActivity(SingleAppreciationActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The image loads after the activity starts, so wait for its drawable.
        assertTrue(Screens.waitFor { shown.findViewById<ImageView>(R.id.mImageIv).drawable != null })
    }
}
