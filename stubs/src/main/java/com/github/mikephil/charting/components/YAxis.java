// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }
}
