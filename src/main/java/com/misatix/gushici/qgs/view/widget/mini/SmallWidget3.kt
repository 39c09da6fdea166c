/*
 * Renders the small style 3 widget. justUpdateClickListener rebinds only the refresh and launch
 * taps, while onNewContentLoaded rebuilds the layout with the loaded text. Both act on the
 * instances of whatever provider class refreshIntentClass returns.
 */
package com.misatix.gushici.qgs.view.widget.mini

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MiniWidgetContentResp

open class SmallWidget3 : BaseWidgetProvider() {
    override fun refreshIntentClass(): Class<*> {
        return refreshClazz()
    }

    /**
     * Open so a subclass can point the ComponentName lookups below at its own provider class.
     */
    open fun refreshClazz(): Class<*> {
        return SmallWidget3::class.java
    }

    override fun widgetSizeType(): Int {
        return 1
    }

    override fun justUpdateClickListener(context: Context) {
        //包装成RemoteViews - 要注意依赖的ID在谁布局中
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_small_style_3)
        //刷新按钮的点击事件
        remoteViews.setOnClickPendingIntent(R.id.mRefreshIv, buildRefreshPendingIntent(context))
        remoteViews.setOnClickPendingIntent(
            R.id.mWidgetRootRl,
            buildAppLaunchPendingIntent(context)
        )
        val componentName = ComponentName(context, refreshIntentClass())
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // A partial update merges just the two click handlers into every placed instance and
        // leaves the text already shown untouched.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), remoteViews)
    }

    override fun onNewContentLoaded(context: Context, newContent: MiniWidgetContentResp?) {
        //包装成RemoteViews - 要注意依赖的ID在谁布局中
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_small_style_3)
        // Null content leaves the text unset, and the full update below replaces the layout, so
        // the layout's default text shows.
        if (newContent != null) {
            remoteViews.setTextViewText(R.id.mContentTv, newContent.content)
        }
        //刷新按钮的点击事件
        remoteViews.setOnClickPendingIntent(R.id.mRefreshIv, buildRefreshPendingIntent(context))
        // Unlike justUpdateClickListener, the launch tap here carries the loaded content, which
        // may be null.
        remoteViews.setOnClickPendingIntent(
            R.id.mWidgetRootRl,
            buildAppLaunchPendingIntent(context, newContent = newContent)
        )
        val componentName = ComponentName(context, refreshIntentClass())
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews)
    }
}
