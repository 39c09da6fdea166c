// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart): the chart's legend (only switched on/off here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
