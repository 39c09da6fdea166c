// Stand-in for com.contrarywind.view.WheelView (Android-PickerView wheelview, com.contrarywind:wheelview):
// a vertical wheel of the adapter's items; the middle row is the current item, dragging moves it
// (snapping to whole rows, wrapping round when cyclic).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private Typeface typeface = Typeface.MONOSPACE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        scrollOffset = 0f;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) return 0;
        return Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        scrollOffset = 0f;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // No two extra rows are added here, whereas the library stores the odd count plus two for
        // the partly shown top and bottom rows.
        this.itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Taken as given here, while the library clamps the multiplier to the range 1.0 to 4.0.
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface font) {
        this.typeface = font;
        paint.setTypeface(font);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseShift = -(fm.ascent + fm.descent) / 2f;
        int half = itemsVisibleCount / 2 + 1;
        int selected = getCurrentItem();
        for (int k = -half; k <= half && count > 0; k++) {
            int index = selected + k;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemH + scrollOffset;
            paint.setColor(Math.abs(y - centerY) < itemH / 2f ? textColorCenter : textColorOut);
            canvas.drawText(label(index), getWidth() / 2f, y + baseShift, paint);
        }
        paint.setColor(dividerColor);
        float left = 0f;
        float right = getWidth();
        // CIRCLE falls through to two full-width lines here, whereas the library draws a circle
        // round the centre item.
        if (dividerType == DividerType.WRAP && count > 0) {
            float w = paint.measureText(label(selected));
            left = (getWidth() - w) / 2f - 12f;
            right = (getWidth() + w) / 2f + 12f;
        }
        canvas.drawLine(left, centerY - itemH / 2f, right, centerY - itemH / 2f, paint);
        canvas.drawLine(left, centerY + itemH / 2f, right, centerY + itemH / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-scrollOffset / itemHeight());
                int target = getCurrentItem() + moved;
                // The new index is not reported to any listener here, whereas the library tells
                // its OnItemSelectedListener once scrolling settles.
                currentItem = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
                scrollOffset = 0f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
