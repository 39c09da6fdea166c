// Stand-in for com.haibin.calendarview.MonthView (CalendarView 3.7.x, com.haibin:calendarview):
// the grid of one month (7 columns, weeks starting on Sunday, rows of 56dp). Subclasses draw each day
// through onDrawSelected / onDrawScheme / onDrawText, called in the library's order.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.Map;

public abstract class MonthView extends View {
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;

    private int mYear;
    private int mMonth;
    private Map<String, Calendar> mSchemes = Collections.emptyMap();
    private Calendar mSelected;
    private final int mRowHeight;

    public MonthView(Context context) {
        super(context);
        mSelectTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setColor(0xFF111111);
        mRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, getResources().getDisplayMetrics());
        mItemHeight = mRowHeight;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(int year, int month, Map<String, Calendar> schemes, Calendar selected) {
        mYear = year;
        mMonth = month;
        mSchemes = schemes == null ? Collections.<String, Calendar>emptyMap() : schemes;
        mSelected = selected;
        invalidate();
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar dayOf(int day) {
        Calendar c = new Calendar();
        c.setYear(mYear);
        c.setMonth(mMonth);
        c.setDay(day);
        Calendar marked = mSchemes.get(c.toString());
        if (marked != null) c.setScheme(marked.getScheme());
        return c;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mRowHeight * 6, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMonth == 0) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = mRowHeight;
        int first = firstColumn();
        int days = daysInMonth();
        // Only the days of this month are drawn, so leading and trailing cells stay empty and
        // tapping them selects nothing. The library's default mode fills those cells with days of
        // the neighbouring months.
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            Calendar calendar = dayOf(day);
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(mSelected);
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) onDrawScheme(canvas, calendar, x, y);
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int cell = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            int day = cell - firstColumn() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                mSelected = dayOf(day);
                if (getParent() instanceof CalendarView) ((CalendarView) getParent()).onDaySelected(mSelected);
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
