package com.misatix.gushici.qgs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import java.io.File

/** Test helpers: the local stand-in server the app talks to, and what a screen shows. */
object Screens {
    /**
     * Port 0 lets the system choose a free port; the base URL is set before the lazy value is
     * first returned.
     */
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("gushici.baseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    /** Runs the main looper until [done] holds, letting the app's network calls (OkHttp threads) come back. */
    fun waitFor(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        // counted in real sleeps: the looper's clock (SystemClock) is fake and does not move while the app's threads work
        repeat((timeoutMs / 20).toInt()) {
            // The default 20 000 ms gives 1000 rounds of 20 ms each.
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check, so a result that arrives during the final sleep still counts.
        return done()
    }

    /** The texts of the visible views under [root], in order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view hides its whole subtree, so its children are skipped too.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // Before layout the decor view may be 0×0; the 1080×1920 fallback keeps createBitmap's
        // sizes positive.
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
