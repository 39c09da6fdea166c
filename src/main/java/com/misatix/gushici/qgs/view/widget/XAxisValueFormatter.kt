/*
 * Formats an x value as a three-row day label, 第, the truncated number and 天, which XAxisRenderer
 * splits on the newlines.
 */
package com.misatix.gushici.qgs.view.widget

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class XAxisValueFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return "第\n${value.toInt()}\n天"
    }

}
