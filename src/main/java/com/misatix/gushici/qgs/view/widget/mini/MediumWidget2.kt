/*
 * Renders the second medium layout, widget_medium_style_2, with the content line and the
 * 《title》-plus-author attribution. The base provider uses justUpdateClickListener for a partial
 * update that only rebinds the refresh and launch intents. It uses onNewContentLoaded to replace
 * the entire view on every instance. Which provider's instances receive the updates is decided by
 * refreshClazz, and subclasses can override it.
 */
package com.misatix.gushici.qgs.view.widget.mini

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MiniWidgetContentResp

open class MediumWidget2 : BaseWidgetProvider() {

    override fun refreshIntentClass(): Class<*> = refreshClazz()

    /**
     * Overriding this redirects both the partial and the full update to another provider class's
     * instance ids.
     */
    open fun refreshClazz(): Class<*> = MediumWidget2::class.java

    override fun justUpdateClickListener(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.widget_medium_style_2)
        views.setOnClickPendingIntent(R.id.mRefreshIv, buildRefreshPendingIntent(context))
        views.setOnClickPendingIntent(
            R.id.mWidgetRootRl,
            buildAppLaunchPendingIntent(context)
        )
        val componentName = ComponentName(context, refreshIntentClass())
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), views)
    }

    override fun widgetSizeType(): Int = 2

    override fun onNewContentLoaded(context: Context, newContent: MiniWidgetContentResp?) {
        val views = RemoteViews(context.packageName, R.layout.widget_medium_style_2)
        if (newContent != null) {
            views.setTextViewText(R.id.mContentTv, newContent.content)
            // Starts empty so that an absent title and author yield blank attribution text rather
            // than a stale value.
            var qiJuNote = ""
            newContent.poetry?.takeIf { !it.title.isNullOrEmpty() }?.let {
                qiJuNote += "《${it.title}》"
            }
            newContent.author?.takeIf { !it.name.isNullOrEmpty() }?.let {
                qiJuNote += it.name
            }
            views.setTextViewText(R.id.mAuthorTv, qiJuNote)
        }
        // These must be present in every full update, since updateAppWidget discards intents bound
        // by earlier views.
        views.setOnClickPendingIntent(R.id.mRefreshIv, buildRefreshPendingIntent(context))
        views.setOnClickPendingIntent(
            R.id.mWidgetRootRl,
            buildAppLaunchPendingIntent(context, newContent = newContent)
        )
        val componentName = ComponentName(context, refreshIntentClass())
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(componentName, views)
    }

}
