// Stand-in for com.github.mikephil.charting.utils.Transformer (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart):
// maps chart values to pixels of the ViewPortHandler's content rectangle and back.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mDeltaX = 1f;
    private float mYMin;
    private float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
        mYMin = yChartMin;
    }

    /** Values (x, y, x, y, ...) to pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXMin) / mDeltaX * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYMin) / mDeltaY * mViewPortHandler.contentHeight();
        }
    }

    /** Pixels (x, y, x, y, ...) to values, in place. */
    public void pixelsToValue(float[] pixels) {
        float w = mViewPortHandler.contentWidth() == 0f ? 1f : mViewPortHandler.contentWidth();
        float h = mViewPortHandler.contentHeight() == 0f ? 1f : mViewPortHandler.contentHeight();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXMin + (pixels[i] - mViewPortHandler.contentLeft()) / w * mDeltaX;
            pixels[i + 1] = mYMin + (mViewPortHandler.contentBottom() - pixels[i + 1]) / h * mDeltaY;
        }
    }
}
