// Stand-in for com.github.mikephil.charting.utils.MPPointF (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart): a float point (offsets, label anchors).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
