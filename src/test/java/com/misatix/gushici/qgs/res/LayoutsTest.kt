package com.misatix.gushici.qgs.res

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.misatix.gushici.qgs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every layout inflates through its view-binding class in the app theme; drawables, fonts, raw and xml read back (strings, colours, anims: AppResourcesTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {
    private val pkg = "com.misatix.gushici.qgs.databinding"

    @Test
    fun everyBindingInflates() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Base)
        val inflater = LayoutInflater.from(ctx)
        // The binding classes are found by listing their package folder on the test classpath, so
        // the compiled classes must sit in a directory; a jar entry's URI cannot be turned into a
        // File.
        val dir = File(ClassLoader.getSystemClassLoader().getResource(pkg.replace('.', '/'))!!.toURI())
        // activity_challenge names its fragment, which only a (Hilt) activity can host: ChallengeTest opens it there
        val names = dir.list()!!.filter { it.endsWith("Binding.class") && it != "ActivityChallengeBinding.class" }
            .map { it.removeSuffix(".class") }.sorted()
        // Keeps the test from passing when the listing finds few or no bindings and nothing gets
        // inflated.
        assertTrue(names.size > 300)
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("$pkg.$name")
            try {
                // Layouts rooted in a merge tag only get inflate(inflater, parent), so the
                // one-argument form is tried first and a FrameLayout serves as parent otherwise.
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 1 }
                    ?.invoke(null, inflater)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(ctx))
                assertNotNull(cls.getMethod("getRoot").invoke(binding))
                null
            } catch (e: InvocationTargetException) {
                "$name: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        // Comparing against an empty string lists every failing binding in one message instead of
        // stopping at the first.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun artFontRawAndXmlReadBack() {
        val ctx = RuntimeEnvironment.getApplication()
        val res = ctx.resources
        assertNotNull(ResourcesCompat.getDrawable(res, firstId(R.drawable::class.java), ctx.theme))
        assertNotNull(ResourcesCompat.getFont(ctx, firstId(R.font::class.java)))
        res.openRawResource(firstId(R.raw::class.java)).use { assertTrue(it.read() >= 0) }
        res.getXml(firstId(R.xml::class.java)).use { assertNotNull(it.next()) }
    }

    /**
     * Sorting by name picks the same resource every run; first() throws if the R class has no
     * fields.
     */
    private fun firstId(type: Class<*>) = type.fields.sortedBy { it.name }.first().getInt(null)
}
