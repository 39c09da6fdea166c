// Stand-in for com.kennyc.view.MultiStateView (JitPack com.github.Kennyc1012:MultiStateView 2.x):
// a FrameLayout that shows only the child views of the current ViewState.
// Without the library's msv_* attrs, a child declares its state with android:tag:
// "loading", "error" or "empty" (case-insensitive); every other child is CONTENT.
// A state with no child of its own shows nothing but hides the others.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private ViewState mViewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewState getViewState() {
        return mViewState;
    }

    public void setViewState(ViewState state) {
        mViewState = state == null ? ViewState.CONTENT : state;
        applyState();
    }

    /** The first child declared for the given state, or null. */
    public View getView(ViewState state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateOf(child) == state) return child;
        }
        return null;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setVisibility(stateOf(child) == mViewState ? View.VISIBLE : View.GONE);
    }

    private void applyState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(stateOf(child) == mViewState ? View.VISIBLE : View.GONE);
        }
    }

    private static ViewState stateOf(View child) {
        Object tag = child.getTag();
        if (tag instanceof CharSequence) {
            String s = tag.toString().trim();
            if (s.equalsIgnoreCase("loading")) return ViewState.LOADING;
            if (s.equalsIgnoreCase("error")) return ViewState.ERROR;
            if (s.equalsIgnoreCase("empty")) return ViewState.EMPTY;
        }
        return ViewState.CONTENT;
    }
}
