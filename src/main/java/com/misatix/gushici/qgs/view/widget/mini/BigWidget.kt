/*
 * Drives the large home-screen widget, which shows a line of text, its attribution and a
 * downloaded background image. The base provider calls justUpdateClickListener to re-attach click
 * targets without touching the displayed content, and calls onNewContentLoaded to redraw the whole
 * widget from a MiniWidgetContentResp. Both methods build a fresh RemoteViews from
 * widget_big_style_1. Both reach every placed instance through the component named by
 * refreshIntentClass, so all copies show the same content.
 */
package com.misatix.gushici.qgs.view.widget.mini

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.MiniWidgetContentResp

class BigWidget : BaseWidgetProvider() {

    /**
     * A partial update keeps the text and background already shown; only the refresh-button and
     * root click intents are replaced, on each instance id.
     */
    override fun justUpdateClickListener(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.widget_big_style_1)
        views.setOnClickPendingIntent(R.id.mRefreshIv, buildRefreshPendingIntent(context))
        views.setOnClickPendingIntent(
            R.id.mWidgetRootRl,
            buildAppLaunchPendingIntent(context)
        )
        val componentName = ComponentName(context, refreshIntentClass())
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(componentName), views)
    }

    override fun onNewContentLoaded(context: Context, newContent: MiniWidgetContentResp?) {
        val views = RemoteViews(context.packageName, R.layout.widget_big_style_1)
        if (newContent != null) {
            views.setTextViewText(R.id.mContentTv, newContent.content)
            // The attribution is the title wrapped in 《》 followed by the author name, so title "A"
            // and name "B" give "《A》B". A missing or empty part is left out, and with both missing
            // the text is set to empty.
            var qiJuNote = ""
            newContent.poetry?.takeIf { !it.title.isNullOrEmpty() }?.let {
                qiJuNote += "《${it.title}》"
            }
            newContent.author?.takeIf { !it.name.isNullOrEmpty() }?.let {
                qiJuNote += it.name
            }
            views.setTextViewText(R.id.mAuthorTv, qiJuNote)
            if (!newContent.thumb.isNullOrEmpty()) {
                // get() blocks the calling thread until Glide returns the bitmap. Any load failure
                // is swallowed, which leaves the layout's default background.
                try {
                val bgBitmap = Glide
                    .with(context)
                    .asBitmap()
                    .load(newContent.thumb)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_mini_widget_max_bg)
                            .centerCrop()
                    )
                    .submit()
                    .get()
                views.setImageViewBitmap(R.id.mBgIv, bgBitmap)
                } catch (e: Exception) {
                }
            }
        }
        // Click intents are set even when newContent is null, because updateAppWidget replaces the
        // whole view and the new view would otherwise carry none.
        views.setOnClickPendingIntent(R.id.mRefreshIv, buildRefreshPendingIntent(context))
        views.setOnClickPendingIntent(
            R.id.mWidgetRootRl,
            buildAppLaunchPendingIntent(context, LAUNCHER_TYPE_APPRECIATION, newContent)
        )
        val componentName = ComponentName(context, refreshIntentClass())
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // This is a full update of all instances; with null content the text views fall back to
        // the layout's defaults.
        appWidgetManager.updateAppWidget(componentName, views)
    }

    override fun refreshIntentClass(): Class<BigWidget> = BigWidget::class.java

    override fun widgetSizeType(): Int = 3

}
