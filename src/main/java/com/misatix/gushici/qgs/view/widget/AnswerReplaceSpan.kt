/*
 * Draws a fixed string in place of the spanned text, centred in a box 20px wider than the string,
 * with an underline in the transparent colour resource. getSize stores the padded width, and draw
 * reuses it to centre the text, so draw relies on getSize having run first.
 */
package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.SizeUtils
import com.misatix.gushici.qgs.R

class AnswerReplaceSpan(private val str: String, context: Context) : ReplacementSpan() {
    /**
     * Written by getSize and read by draw; it stays zero until the span is measured.
     */
    private var strMeasureWidth: Int = 0
    /**
     * Converted from 1.5dp to pixels. It sets the underline's stroke width and, multiplied by 3,
     * its distance below the baseline.
     */
    private var mBottomLineHeight: Int = SizeUtils.dp2px(1.5f)
    private var mBottomLineColor: Int = context.getColor(R.color.transparent)
    private var textColor: Int = context.getColor(R.color.c_b28d47)

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Text width plus 20px padding, split evenly on both sides when drawn
        strMeasureWidth = paint.measureText(str, 0, str.length).toInt() + 20
        if (strMeasureWidth < 20) strMeasureWidth = 120
        return this.strMeasureWidth
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val tempStrWidth = paint.measureText(str, 0, str.length).toInt()
        // For a string measured at 100px, the stored width is 120, so leftOffset is (120 - 100) /
        // 2 = 10.
        val leftOffset=(strMeasureWidth - tempStrWidth ) /2
        paint.color = mBottomLineColor
        paint.strokeWidth = mBottomLineHeight.toFloat()
        // The underline spans the stored width, inset by 2px at each end.
        canvas.drawLine(
            x + 2,
            (y + mBottomLineHeight * 3).toFloat(),
            x + strMeasureWidth - 2,
            (y + mBottomLineHeight * 3).toFloat(),
            paint
        )
        // An empty string draws only the underline, across a 20px box.
        if (!TextUtils.isEmpty(str)) {
            paint.color = textColor
            canvas.drawText(str, 0, str.length, x + leftOffset, y.toFloat(), paint)
        }
    }
}
