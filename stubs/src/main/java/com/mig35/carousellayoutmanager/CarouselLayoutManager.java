// Stand-in for com.mig35.carousellayoutmanager.CarouselLayoutManager (com.mig35:carousellayoutmanager):
// a LinearLayoutManager that, after each layout and scroll, lets its PostLayoutListener transform every
// child by its distance from the centre (in item sizes) and reports a new centre item to the
// OnCenterItemSelectionListeners (-1 when there is none).
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public abstract static class PostLayoutListener {
        public abstract void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private PostLayoutListener mPostLayoutListener;
    private final List<OnCenterItemSelectionListener> mSelectionListeners = new ArrayList<>();
    private int mCenterItemPosition = RecyclerView.NO_POSITION;

    /**
     * Children are laid out side by side as a LinearLayoutManager lays them out. The library lays
     * items out itself, overlapping around the centre.
     */
    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mSelectionListeners.add(listener);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        afterMove();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        afterMove();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        afterMove();
        return scrolled;
    }

    /** Distance in pixels from the centre item's centre to the parent's centre (what CenterScrollListener scrolls by). */
    int getOffsetCenterView() {
        View center = centerChild();
        if (center == null) return 0;
        return childCenter(center) - parentCenter();
    }

    private int parentCenter() {
        return getOrientation() == HORIZONTAL
                ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2
                : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
    }

    private int childCenter(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    private View centerChild() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        int center = parentCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(childCenter(child) - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void afterMove() {
        int center = parentCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mPostLayoutListener == null) break;
            int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            // Here the difference is the pixel distance between the two centres divided by the
            // item's own size. For example, a 200 px item whose centre is 300 px past the parent's
            // centre gets 1.5. The library derives this value from its scroll position in item
            // units instead.
            float diff = size == 0 ? 0f : (childCenter(child) - center) / (float) size;
            mPostLayoutListener.transformChild(child, diff, getOrientation());
        }
        View centerView = centerChild();
        int position = centerView == null ? RecyclerView.NO_POSITION : getPosition(centerView);
        if (position != mCenterItemPosition) {
            mCenterItemPosition = position;
            for (OnCenterItemSelectionListener listener : new ArrayList<>(mSelectionListeners)) {
                listener.onCenterItemChanged(position);
            }
        }
    }
}
