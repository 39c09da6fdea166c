/*
 * Base for home-screen widgets that fetch new content from the server and hand it to a subclass to
 * draw. Update, restore, option-change and refresh broadcasts all lead to updateData, which posts
 * an encrypted request and passes the parsed response, or null on failure, to onNewContentLoaded.
 * Any other broadcast only makes the subclass re-bind its click handlers. The subclass names its
 * receiver class, size type and rendering, and uses the two PendingIntent builders for its
 * buttons.
 */
package com.misatix.gushici.qgs.view.widget.mini

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.misatix.gushici.qgs.bean.req.MiniWidgetUpdateReq
import com.misatix.gushici.qgs.bean.resp.MiniWidgetContentResp
import com.misatix.gushici.qgs.utils.EmptyCheckTypeAdapterFactory
import com.misatix.gushici.qgs.view.activity.MainActivity
import com.misatix.gushici.qgs.view.activity.SingleAppreciationActivity
import kotlin.random.Random
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.param.RxHttp

abstract class BaseWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // A refresh or update action reloads content, while other actions, even ones
        // super.onReceive has already handled, only restore the click listeners.
        if (TextUtils.equals(intent.action, REFRESH_ACTION) ||
            TextUtils.equals(intent.action, APPWIDGET_UPDATE)
        ) {
            updateData(context)
        } else {
            justUpdateClickListener(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        updateData(context)
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        updateData(context)
    }

    private fun updateData(context: Context) {
        // The request carries only the size type from widgetSizeType, encrypted into the "code"
        // form field, and the Gson converter uses EmptyCheckTypeAdapterFactory. Any request or
        // parse error becomes a null result, so onNewContentLoaded must handle null.
        RxHttp.postForm("/api/widget/updateWidgetContent")
            .add("code", MiniWidgetUpdateReq(widgetSizeType()).encrypt())
            .setConverter(
                GsonConverter.create(
                    GsonBuilder()
                        .registerTypeAdapterFactory(EmptyCheckTypeAdapterFactory())
                        .create()
                )
            )
            .toObservableResponse(MiniWidgetContentResp::class.java)
            .subscribe(
                { onNewContentLoaded(context, it) },
                { onNewContentLoaded(context, null) }
            )
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        updateData(context = context)
    }

    abstract fun refreshIntentClass(): Class<*>

    /**
     * Builds a broadcast that targets the subclass's own receiver with REFRESH_ACTION, so a tap
     * leads back to onReceive and a reload. The request code is always 0, so each call refers to
     * the same PendingIntent slot.
     */
    fun buildRefreshPendingIntent(context: Context): PendingIntent {
        val refreshIntent = Intent().apply {
            setClass(context, refreshIntentClass())
            action = REFRESH_ACTION
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                0, refreshIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                0, refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    fun buildAppLaunchPendingIntent(
        context: Context,
        launcherType: Int = LAUNCHER_TYPE_MINGJU,
        newContent: MiniWidgetContentResp? = null
    ): PendingIntent {
        // The appreciation id extra is 0 without content. Otherwise it is poetryId for the mingju
        // type and id for any other type. For example, type 2 with id 5 sends 5, sets WIDGET_JOIN
        // to true and opens SingleAppreciationActivity.
        val launcherIntent: Intent =
            Intent()
                .putExtra(
                    "EXTRA_KEY_APPRECIATION_ID",
                    when (newContent == null) {
                        true -> 0
                        else -> if (launcherType == LAUNCHER_TYPE_MINGJU) {
                            newContent.poetryId
                        } else {
                            newContent.id
                        }
                    }
                )
                .putExtra("WIDGET_JOIN", launcherType == LAUNCHER_TYPE_APPRECIATION)
                .putExtra(MINI_WIDGET_MINGJU_CONTENT, newContent?.content ?: "")
                .apply {
                    if (launcherType == LAUNCHER_TYPE_MINGJU) {
                        setClass(context, MainActivity::class.java)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    } else {
                        setClass(context, SingleAppreciationActivity::class.java)
                    }
                }
        // A random request code keeps each launch PendingIntent apart, so FLAG_UPDATE_CURRENT does
        // not overwrite the extras of one made earlier.
        return PendingIntent.getActivity(
            context,
            Random.nextInt(0, Integer.MAX_VALUE),
            launcherIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Called for broadcasts that do not reload, so the widget's buttons keep working.
     */
    abstract fun justUpdateClickListener(context: Context)
    abstract fun widgetSizeType(): Int
    /**
     * Receives null when the request fails.
     */
    abstract fun onNewContentLoaded(context: Context, newContent: MiniWidgetContentResp?)

    companion object {
        const val LAUNCHER_TYPE_MINGJU = 1
        const val LAUNCHER_TYPE_APPRECIATION = 2
        const val MINI_WIDGET_MINGJU_CONTENT = "MINI_WIDGET_MINGJU_CONTENT"
        // Matched in onReceive and set on the intent from buildRefreshPendingIntent.
        private const val REFRESH_ACTION = "android.appwidget.action.REFRESH"
        private const val APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE"
    }

}
