/*
 * Shows y axis values as whole numbers by truncating toward zero, so 12.9 becomes 12.
 */
package com.misatix.gushici.qgs.view.widget

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class YAxisMinuteValueFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return value.toInt().toString()
    }
}
