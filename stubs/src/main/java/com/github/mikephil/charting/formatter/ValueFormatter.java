// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart):
// turns an axis value into its label; subclasses override getAxisLabel.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
