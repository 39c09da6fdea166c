package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

// Stands in for the app's CenterCheckBox: a CheckBox without text whose button drawable is drawn in its centre.
class CenterCheckBox : AppCompatCheckBox {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        val drawable = buttonDrawable
        if (drawable == null || !text.isNullOrEmpty()) {
            super.onDraw(canvas)
            return
        }
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val left = (width - w) / 2
        val top = (height - h) / 2
        drawable.setBounds(left, top, left + w, top + h)
        drawable.draw(canvas)
    }
}
