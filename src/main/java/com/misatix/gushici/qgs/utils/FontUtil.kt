/*
 * Loads the bundled typefaces by key and caches each one it loads, so later calls with the same
 * key return the same object.
 */
package com.misatix.gushici.qgs.utils

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App

object FontUtil {

    /**
     * Keyed by the name passed to createFont, not by the resource. Each unknown name gets its own
     * entry, which holds the font_zqk typeface.
     */
    private var mFountCacheMap = mutableMapOf<String, Typeface>()


    const val FONT_FC = "FONT_FC"
    const val FONT_3_4 = "FONT_3_4"
    const val FONT_4_2 = "FONT_4_2"
    const val FONT_4_3 = "FONT_4_3"
    const val FONT_ZQK = "FONT_ZQK"

    fun createFont(name: String): Typeface {
        mFountCacheMap[name]?.let {
            return it
        }
        return try {
            val font = when (name) {
                FONT_3_4 -> ResourcesCompat.getFont(App.mAppContext, R.font.font_3_4)
                FONT_4_2 -> ResourcesCompat.getFont(App.mAppContext, R.font.font_4_2)
                FONT_4_3 -> ResourcesCompat.getFont(App.mAppContext, R.font.font_4_3)
                FONT_FC -> ResourcesCompat.getFont(App.mAppContext, R.font.font_fc)
                else -> ResourcesCompat.getFont(App.mAppContext, R.font.font_zqk)
            }
            // A null font is not cached, so the next call tries to load it again. The caller still
            // gets Typeface.DEFAULT, just as when loading throws.
            if (font!= null) {
                mFountCacheMap[name] = font
            }
            return font ?: Typeface.DEFAULT

        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }
}
