// Stand-in for com.aigestudio.wheelpicker.WheelPicker (WheelPicker 1.1.3, cn.aigestudio.wheelpicker:WheelPicker):
// a vertical wheel over a List; the middle row is the current item. Dragging moves it (snapping to
// whole rows) and then reports the new item to the OnItemSelectedListener; setting the position from
// code does not report, as in the library.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEM_COUNT = 7;

    private List mData = new ArrayList<>();
    private int mCurrentItemPosition;
    private Typeface mTypeface;
    private OnItemSelectedListener mOnItemSelectedListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mScrollOffset;
    private float mLastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public List getData() {
        return mData;
    }

    public void setData(List data) {
        // A null list becomes an empty one here, whereas the library's setData throws a
        // NullPointerException.
        mData = data == null ? new ArrayList<>() : data;
        if (mCurrentItemPosition > mData.size() - 1) mCurrentItemPosition = Math.max(mData.size() - 1, 0);
        mScrollOffset = 0f;
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mCurrentItemPosition;
    }

    /**
     * The animated flag is ignored and the position jumps at once, whereas the library scrolls
     * smoothly to the new row when it is true.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        position = Math.min(position, mData.size() - 1);
        mCurrentItemPosition = Math.max(position, 0);
        mScrollOffset = 0f;
        invalidate();
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
        mPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return mOnItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        for (Object item : mData) {
            widest = Math.max(widest, (int) Math.ceil(mPaint.measureText(String.valueOf(item))));
        }
        int w = widest + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(itemHeight() * VISIBLE_ITEM_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseShift = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = mCurrentItemPosition + k;
            if (index < 0 || index >= mData.size()) continue;
            float y = centerY + k * itemH + mScrollOffset;
            mPaint.setColor(Math.abs(y - centerY) < itemH / 2f ? 0xFF333333 : 0xFF888888);
            canvas.drawText(String.valueOf(mData.get(index)), getWidth() / 2f, y + baseShift, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                invalidate();
                return true;
            // Release snaps to the nearest row with no fling, unlike the library, which keeps
            // scrolling with the release velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = mCurrentItemPosition + Math.round(-mScrollOffset / itemHeight());
                target = Math.max(0, Math.min(target, mData.size() - 1));
                mScrollOffset = 0f;
                boolean changed = target != mCurrentItemPosition;
                mCurrentItemPosition = target;
                invalidate();
                if (changed && mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(this, mData.get(target), target);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
