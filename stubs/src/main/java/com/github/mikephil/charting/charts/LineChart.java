// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart):
// a plain view that keeps the data, axes, formatters, renderer, marker and listener the app sets and draws
// a simple version of the chart: grid, lines, y labels from the left axis's ValueFormatter, x labels through
// the XAxisRenderer (so the app's drawLabel / getAxisLabel overrides run), and the marker at highlighted values.
// Tapping picks the nearest value (OnChartValueSelectedListener); dragging pans when more x values
// exist than setVisibleXRangeMaximum allows.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {
    private LineData mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mExtraBottomOffset;
    private boolean mScaleEnabled = true;
    private OnChartValueSelectedListener mSelectionListener;
    private IMarker mMarker;
    private Highlight[] mIndicesToHighlight;
    private float mViewXMin;
    private boolean mViewXMinSet;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragged;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mTextPaint.setTextSize(dp(10f));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        mViewXMinSet = false;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = dp(offset);
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        // Only stored: this stub has no pinch zoom, which the library's setScaleEnabled turns on
        // or off.
        mScaleEnabled = enabled;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) e = mData.getEntryForHighlight(high);
        if (e == null) {
            high = null;
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** Fixes the axis ranges, the visible x window, the content rectangle and the transformers. */
    private void prepare() {
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        mXAxis.calculate(xMin, xMax);
        // The y range is stretched to include zero and gets no space at the top or bottom, whereas
        // the library pads both ends by a percentage of the range and does not force zero in.
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        float fullMin = mXAxis.getAxisMinimum();
        float fullMax = mXAxis.getAxisMaximum();
        float visible = Math.min(fullMax - fullMin, mVisibleXRangeMaximum);
        if (visible <= 0f) visible = 1f;
        if (!mViewXMinSet) {
            mViewXMin = fullMin;
            mViewXMinSet = true;
        }
        mViewXMin = Math.max(fullMin, Math.min(mViewXMin, fullMax - visible));

        float labelWidth = mAxisLeft.isEnabled() ? dp(36f) : dp(8f);
        float rightOffset = mAxisRight.isEnabled() ? dp(36f) : dp(8f);
        float bottom = dp(20f) + mExtraBottomOffset;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(labelWidth, dp(10f), rightOffset, bottom);
        mLeftAxisTransformer.prepareMatrixValuePx(mViewXMin, visible,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mViewXMin, visible,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
        mXAxisRenderer.computeAxis(mViewXMin, mViewXMin + visible, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(0xFFF7BD33);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        // No legend, description or axis lines are drawn, though the library draws all three by
        // default.
        prepare();
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXGrid(canvas);
        drawLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    private void stroke(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(axis.getGridLineWidth());
        mPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        // Labels are spread evenly from minimum to maximum, which the library does only for forced
        // label counts; otherwise it picks rounded steps.
        float step = (axis.getAxisMaximum() - min) / (count - 1);
        Transformer trans = left ? mLeftAxisTransformer : mRightAxisTransformer;
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mTextPaint.setColor(0xFF000000);
        for (int i = 0; i < count; i++) {
            float value = min + step * i;
            float[] pts = {mViewXMin, value};
            trans.pointValuesToPixel(pts);
            if (axis.isDrawGridLinesEnabled()) {
                stroke(axis);
                canvas.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mPaint);
            }
            String label = axis.getValueFormatter().getAxisLabel(value, axis);
            float x = left ? mViewPortHandler.contentLeft() - dp(4f) : mViewPortHandler.contentRight() + dp(4f);
            canvas.drawText(label, x, pts[1] + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void drawXGrid(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        stroke(mXAxis);
        for (float value : mXAxis.mEntries) {
            float[] pts = {value, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pts);
            canvas.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void drawLines(Canvas canvas) {
        canvas.save();
        canvas.clipRect(mViewPortHandler.contentLeft() - dp(4f), 0, mViewPortHandler.contentRight() + dp(4f), getHeight());
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            float[] pts = new float[values.size() * 2];
            for (int i = 0; i < values.size(); i++) {
                pts[2 * i] = values.get(i).getX();
                pts[2 * i + 1] = values.get(i).getY();
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i + 3 < pts.length; i += 2) {
                canvas.drawLine(pts[i], pts[i + 1], pts[i + 2], pts[i + 3], mPaint);
            }
            for (int i = 0; i + 1 < pts.length; i += 2) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor(i / 2));
                canvas.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mPaint);
                mPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(pts[i], pts[i + 1], set.getCircleRadius() / 2f, mPaint);
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setColor(0xFF000000);
                    // Values print as the raw float, bypassing the data set's value formatter that
                    // the library uses for these labels.
                    canvas.drawText(String.valueOf(values.get(i / 2).getY()), pts[i], pts[i + 1] - set.getCircleRadius() - dp(2f), mTextPaint);
                }
            }
        }
        canvas.restore();
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            if (h == null) continue;
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            float[] pts = {e.getX(), e.getY()};
            mLeftAxisTransformer.pointValuesToPixel(pts);
            if (pts[0] < mViewPortHandler.contentLeft() || pts[0] > mViewPortHandler.contentRight()) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pts[0], pts[1]);
        }
    }

    /** The value nearest to a touch point, or null. */
    private Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getValues()) {
                float[] pts = {e.getX(), e.getY()};
                mLeftAxisTransformer.pointValuesToPixel(pts);
                float distance = (float) Math.hypot(pts[0] - x, pts[1] - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        // Only values within 40dp of the touch count here, whereas the library's default maximum
        // highlight distance is 500dp.
        return bestDistance <= dp(40f) ? best : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragged = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragged && mViewPortHandler.contentWidth() > 0f) {
                    float[] from = {mLastX, 0f};
                    float[] to = {event.getX(), 0f};
                    mLeftAxisTransformer.pixelsToValue(from);
                    mLeftAxisTransformer.pixelsToValue(to);
                    mViewXMin -= to[0] - from[0];
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    Highlight h = highlightAt(event.getX(), event.getY());
                    Highlight last = mIndicesToHighlight != null && mIndicesToHighlight.length > 0 ? mIndicesToHighlight[0] : null;
                    boolean same = h != null && last != null && h.getX() == last.getX()
                            && h.getY() == last.getY() && h.getDataSetIndex() == last.getDataSetIndex();
                    highlightValue(same ? null : h, true);
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
