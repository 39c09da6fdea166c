// Stand-in for co.lujun.androidtagview.TagView (AndroidTagView, co.lujun:androidtagview):
// one rounded, bordered text tag inside a TagContainerLayout; clicks report (position, text).
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class TagView extends View {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    private final String mText;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mTagTextColor = 0xFF666666;
    private int mTagBackgroundColor = 0x33F44336;
    private int mTagBorderColor = 0x88F44336;
    private final float mBorderWidth;
    private final float mRadius;
    private final int mHPadding;
    private final int mVPadding;
    private OnTagClickListener mListener;

    public TagView(Context context, String text) {
        super(context);
        mText = text == null ? "" : text;
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        mBorderWidth = dp(0.5f);
        mRadius = dp(15f);
        mHPadding = (int) dp(10f);
        mVPadding = (int) dp(8f);
        // Only click and long click reach the listener in this stub. It draws no cross and
        // supports no dragging, so onTagCrossClick and onSelectedTagDrag are never called, unlike
        // the library's TagView, which can fire both.
        setOnClickListener(v -> {
            if (mListener != null) mListener.onTagClick(position(), mText);
        });
        setOnLongClickListener(v -> {
            if (mListener == null) return false;
            mListener.onTagLongClick(position(), mText);
            return true;
        });
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private int position() {
        return getParent() instanceof ViewGroup ? ((ViewGroup) getParent()).indexOfChild(this) : -1;
    }

    void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public int getTagTextColor() {
        return mTagTextColor;
    }

    public void setTagTextColor(int color) {
        mTagTextColor = color;
        invalidate();
    }

    public void setTagBackgroundColor(int color) {
        mTagBackgroundColor = color;
        invalidate();
    }

    public void setTagBorderColor(int color) {
        mTagBorderColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int w = (int) Math.ceil(mTextPaint.measureText(mText)) + 2 * mHPadding;
        int h = (int) Math.ceil(fm.descent - fm.ascent) + 2 * mVPadding;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderWidth / 2f;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTagBackgroundColor);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorderWidth);
        mPaint.setColor(mTagBorderColor);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
        mTextPaint.setColor(mTagTextColor);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float x = (getWidth() - mTextPaint.measureText(mText)) / 2f;
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(mText, x, y, mTextPaint);
    }
}
