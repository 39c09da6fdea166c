package com.misatix.gushici.qgs.home

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.view.widget.mini.SmallWidget1
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppWidgetManager

/** A home-screen widget fills itself with a famous line from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetTest.WidgetHost::class])
class WidgetTest {
    /** The launcher's side of updateAppWidget(provider, views), which Robolectric shadows only by widget id. */
    @Implements(AppWidgetManager::class)
    class WidgetHost : ShadowAppWidgetManager() {
        @Implementation
        fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
    }

    @Test
    fun smallWidgetShowsALineFromTheServer() {
        Screens.server
        SPUtils.getInstance().put("KEY_AGREEMENT", true)
        val manager = Shadow.extract<WidgetHost>(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = manager.createWidget(SmallWidget1::class.java, R.layout.widget_small_style_1)
        assertTrue(Screens.waitFor {
            manager.getViewFor(id).findViewById<TextView>(R.id.mContentTv).text.contains("。")
        })
    }
}
