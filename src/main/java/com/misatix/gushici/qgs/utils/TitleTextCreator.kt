/*
 * Splits a title string into one centered TextView per character, each with the given font, color
 * and size and a shared background drawable, and returns them in order for the caller to lay out.
 */
package com.misatix.gushici.qgs.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.misatix.gushici.qgs.R

class TitleTextCreator {
    companion object {
        /**
         * Three dp converted to pixels once, when the companion object is initialized;
         * createTitleText itself does not read it.
         */
        val marginStart = SizeUtils.dp2px(3F)

        fun createTitleText(
            context: Context, text: String,
            size: Int = 20,
            color: Int = Color.BLACK, typeFace: Typeface = FontUtil.createFont("FONT_3_4")
        ): List<TextView> {
            // The text is split by UTF-16 char, so a surrogate pair becomes two views, and empty
            // text gives an empty list.
            return text.toCharArray().toMutableList().run {
                val list = arrayListOf<TextView>()
                for (charSequence in this) {
                    TextView(context).also {
                        it.text = charSequence.toString()
                        it.typeface = typeFace
                        it.setTextColor(color)
                        // A single float passed to setTextSize is taken as sp, so the default of
                        // 20 means 20sp.
                        it.textSize = size.toFloat()
                        it.gravity = Gravity.CENTER
                        it.setBackgroundResource(R.drawable.ic_title_bg)
                    }.also { list.addAll(mutableListOf(it)) }
                }
                return list
            }

        }
    }
}
