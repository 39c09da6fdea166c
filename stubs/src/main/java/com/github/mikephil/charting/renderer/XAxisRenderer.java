// Stand-in for com.github.mikephil.charting.renderer.XAxisRenderer (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart):
// works out the x-axis label values and draws each label through drawLabel (which subclasses override),
// the text coming from the axis's ValueFormatter.getAxisLabel.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setColor(0xFF000000);
        mAxisLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                android.content.res.Resources.getSystem().getDisplayMetrics()));
    }

    /** Computes the label values between min and max into the axis's mEntries. */
    public void computeAxis(float min, float max, boolean inverted) {
        int labelCount = mXAxis.getLabelCount();
        float range = Math.abs(max - min);
        // A zero range gives the single label {min}. The library gives no labels at all in every
        // case of this check.
        if (labelCount <= 0 || range <= 0f || Float.isInfinite(range)) {
            mXAxis.mEntries = range == 0f ? new float[]{min} : new float[0];
            return;
        }
        if (mXAxis.isForceLabelsEnabled()) {
            float step = range / (labelCount - 1);
            mXAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) mXAxis.mEntries[i] = min + step * i;
            return;
        }
        // The step is range / (labelCount - 1), used as it stands. The library divides by
        // labelCount and rounds the step to a round number, so the labels it produces can differ.
        float interval = range / (labelCount - 1);
        if (mXAxis.isGranularityEnabled() && interval < mXAxis.getGranularity()) interval = mXAxis.getGranularity();
        float first = (float) (Math.ceil(min / interval) * interval);
        int n = 0;
        for (float f = first; f <= max + interval * 1e-3f; f += interval) n++;
        mXAxis.mEntries = new float[n];
        for (int i = 0; i < n; i++) mXAxis.mEntries[i] = first + interval * i;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        float yOffset = mAxisLabelPaint.getTextSize() / 2f;
        // TOP_INSIDE is drawn like TOP, and any other position, including BOTTOM_INSIDE and
        // BOTH_SIDED, is drawn like BOTTOM. The library places the inside labels within the
        // content area and draws BOTH_SIDED on both edges.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, new MPPointF(0.5f, 1.0f));
        } else {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, new MPPointF(0.5f, 0.0f));
        }
    }

    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] entries = mXAxis.mEntries;
        for (float value : entries) {
            float[] pts = {value, 0f};
            mTrans.pointValuesToPixel(pts);
            float x = pts[0];
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) continue;
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            drawLabel(c, label, x, pos, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
