// Stand-in for com.hjq.bar.TitleBar (TitleBar, JitPack com.github.getActivity:TitleBar):
// a bar with a left (back), a centred title and a right TextView; clicks go to the OnTitleBarListener.
// Without the library's attrs, the layout gives the title as android:text and the right text as android:hint.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        mLeftView = newText(context, 16f);
        // The back arrow is a text character here. The library shows a drawable icon.
        mLeftView.setText("\u2039");
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        mLeftView.setMinWidth(dp(48));
        mLeftView.setPadding(pad, 0, pad, 0);
        mTitleView = newText(context, 17f);
        mTitleView.setSingleLine(true);
        mRightView = newText(context, 14f);
        mRightView.setPadding(pad, 0, pad, 0);

        CharSequence title = null;
        CharSequence right = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            title = a.getText(0);
            right = a.getText(1);
            a.recycle();
        }
        mTitleView.setText(title);
        mRightView.setText(right);

        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        setMinimumHeight(dp(48));

        mLeftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(this);
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) mListener.onTitleClick(this);
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(this);
        });
    }

    private TextView newText(Context context, float sp) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(0xFF333333);
        return tv;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
