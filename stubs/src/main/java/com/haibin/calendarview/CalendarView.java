// Stand-in for com.haibin.calendarview.CalendarView (CalendarView 3.7.x, com.haibin:calendarview):
// shows one month at a time (starting at the current month, today selected); scrollToPre/scrollToNext
// change month and report it to the OnMonthChangeListener; setSchemeDate marks days ("yyyyMMdd" keys).
// The library's app:month_view attr is replaced by android:tag: the fully-qualified name of a MonthView
// subclass with a (Context) constructor; without it a plain month grid is drawn.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView mMonthView;
    private int mYear;
    private int mMonth;
    private Map<String, Calendar> mSchemes;
    private Calendar mSelected;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        mSelected = new Calendar();
        mSelected.setYear(mYear);
        mSelected.setMonth(mMonth);
        mSelected.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        // getTag() already holds android:tag at this point because the View constructor reads it.
        // None of the library's own attributes are read.
        mMonthView = createMonthView(context, getTag());
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    private static MonthView createMonthView(Context context, Object tag) {
        if (tag instanceof CharSequence && tag.toString().trim().length() > 0) {
            try {
                Class<?> cls = Class.forName(tag.toString().trim(), true, context.getClassLoader());
                return (MonthView) cls.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("CalendarView: cannot create month view " + tag, e);
            }
        }
        return new PlainMonthView(context);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /**
     * smoothScroll is ignored and the month changes at once. The same holds for scrollToNext. The
     * library animates the change when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        if (--mMonth < 1) {
            mMonth = 12;
            mYear--;
        }
        monthChanged();
    }

    public void scrollToNext(boolean smoothScroll) {
        if (++mMonth > 12) {
            mMonth = 1;
            mYear++;
        }
        monthChanged();
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        mSchemes = mSchemeDates;
        refresh();
    }

    /**
     * This only records the day. The library also reports a selection to its
     * OnCalendarSelectListener, which this stub does not have.
     */
    void onDaySelected(Calendar calendar) {
        mSelected = calendar;
    }

    private void monthChanged() {
        refresh();
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(mYear, mMonth);
    }

    private void refresh() {
        mMonthView.setup(mYear, mMonth, mSchemes, mSelected);
    }

    private static final class PlainMonthView extends MonthView {
        private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            mMarkPaint.setColor(0xFFCCCCCC);
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mMarkPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            mMarkPaint.setColor(0xFFE0C49D);
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8f, 4f, mMarkPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f,
                    y + mItemHeight / 2f + mSelectTextPaint.getTextSize() / 3f, mSelectTextPaint);
        }
    }
}
