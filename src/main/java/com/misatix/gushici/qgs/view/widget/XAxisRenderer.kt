/*
 * Overrides the chart library's label drawing so each label is split on newlines and drawn one row
 * at a time, in a fixed size, color and app font. The label equal to todayStr is drawn in white
 * over filled rounded boxes, one box per row, painted in the label color.
 */
package com.misatix.gushici.qgs.view.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App

class XAxisRenderer(
    val todayStr: String,
    viewPortHandler: ViewPortHandler,
    trans: Transformer,
    xAxis: XAxis?,
) : com.github.mikephil.charting.renderer.XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        val line = formattedLabel.split("\n")
        // Shifts every row 20px below the position the base renderer passes in.
        val y = y + 20f
        mAxisLabelPaint.textSize = 34f
        mAxisLabelPaint.color = Color.parseColor("#645949")
        mAxisLabelPaint.typeface = ResourcesCompat.getFont(App.mAppContext, R.font.font_4_3)
        // This is an exact string match, so todayStr must be formatted like the label, newlines
        // included.
        if (formattedLabel == todayStr) {
            mAxisLabelPaint.textSize = 30f
            mAxisLabelPaint.style = Paint.Style.FILL
            mAxisLabelPaint.isAntiAlias = true;
            for ((index, _) in line.withIndex()) {
                // Rows step by 30px here, matching the text loop. With y at 100, the second box
                // spans 120 to 180 vertically.
                val myy: Float = (mAxisLabelPaint.textSize * index + y)
                val rounded = RectF(
                    x - 25,
                    myy - 10,
                    x + 27.5f,
                    myy + 50,
                )
                c.drawRoundRect(rounded, 6f, 6f, mAxisLabelPaint)
            }
            // The next call resets size, color and font at the top.
            mAxisLabelPaint.color = Color.parseColor("#FFFFFF")
        }

        for ((index, _) in line.withIndex()) {
                // Row index times text size, so rows sit 34px apart normally and 30px apart for
                // today's label.
                val myy: Float = (mAxisLabelPaint.textSize * index)
                Utils.drawXAxisValue(
                    c,
                    line[index],
                    x,
                    y + myy,
                    mAxisLabelPaint,
                    anchor,
                    angleDegrees
                )
        }
    }
}
