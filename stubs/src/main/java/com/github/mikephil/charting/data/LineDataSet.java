// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart): a labelled line of entries and its look.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> mValues;
    private int mColor = 0xFF8CEAFF;
    private int mCircleColor = 0xFF8CEAFF;
    private int mCircleHoleColor = 0xFFFFFFFF;
    private int mFillColor = 0xFF8CEAFF;
    private float mLineWidth = 2.5f;
    private float mCircleRadius = 8f;
    private boolean mDrawValues = true;

    /**
     * The label is ignored here, unlike the library, which keeps it as the data set's label.
     */
    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals == null ? new ArrayList<Entry>() : yVals;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public int getColor() {
        return mColor;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) mColor = colors[0];
    }

    public int getCircleColor(int index) {
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    /** The entry at x (nearest to y when several share it), or null. */
    public Entry getEntryForXValue(float xValue, float closestToY) {
        Entry best = null;
        for (Entry e : mValues) {
            // Only an entry whose x equals xValue exactly is returned, so a miss gives null. The
            // library's lookup instead returns the entry with the closest x, and gives null only
            // when the set is empty.
            if (e.getX() == xValue && (best == null || Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = e;
            }
        }
        return best;
    }
}
