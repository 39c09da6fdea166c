/*
 * Drives a small widget from widget_small_style_1 that shows only the content line, with no
 * attribution or image. justUpdateClickListener rebinds the click targets through a partial
 * update. onNewContentLoaded replaces the whole view for every instance of the component given by
 * refreshClazz, which subclasses may override.
 */
package com.misatix.gushici.qgs.view.widget.mini

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MiniWidgetContentResp

open class SmallWidget1 : BaseWidgetProvider() {

    override fun refreshIntentClass(): Class<*> = refreshClazz()

    /**
     * A subclass overrides this so the updates reach its own instances.
     */
    open fun refreshClazz(): Class<*> = SmallWidget1::class.java

    override fun justUpdateClickListener(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.widget_small_style_1)
        views.setOnClickPendingIntent(R.id.mRefreshIv, buildRefreshPendingIntent(context))
        views.setOnClickPendingIntent(
            R.id.mWidgetRootRl,
            buildAppLaunchPendingIntent(context)
        )
        val componentName = ComponentName(context, refreshIntentClass())
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), views)
    }

    override fun widgetSizeType(): Int = 1

    override fun onNewContentLoaded(context: Context, newContent: MiniWidgetContentResp?) {
        val views = RemoteViews(context.packageName, R.layout.widget_small_style_1)
        // When newContent is null the text is not set, so the full update shows the layout's
        // default text. The launch intent is then built with null content.
        if (newContent != null) {
            views.setTextViewText(R.id.mContentTv, newContent.content)
        }
        views.setOnClickPendingIntent(R.id.mRefreshIv, buildRefreshPendingIntent(context))
        views.setOnClickPendingIntent(
            R.id.mWidgetRootRl,
            buildAppLaunchPendingIntent(context, newContent = newContent)
        )
        val componentName = ComponentName(context, refreshIntentClass())
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Replaces the view on all instances of the component, including the click intents bound
        // above.
        appWidgetManager.updateAppWidget(componentName, views)
    }

}
