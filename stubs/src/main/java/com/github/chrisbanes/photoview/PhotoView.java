// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView 2.x, JitPack com.github.chrisbanes:PhotoView):
// an ImageView that reports single taps (and performClick) to its OnPhotoTapListener and scales
// itself by setScale; double tap toggles 1x / 2x. No pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener mPhotoTapListener;
    private float mTapX = 0.5f;
    private float mTapY = 0.5f;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Tap points are fractions of the view's size here, whereas the library measures
                // them against the displayed image.
                mTapX = getWidth() > 0 ? e.getX() / getWidth() : 0.5f;
                mTapY = getHeight() > 0 ? e.getY() / getHeight() : 0.5f;
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The whole view toggles between 1x and 2x here, whereas the library cycles its
                // image through its medium and maximum scales.
                setScale(getScaleX() > 1f ? 1f : 2f, true);
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public void setScale(float scale, boolean animate) {
        if (animate && isAttachedToWindow()) {
            animate().scaleX(scale).scaleY(scale).setDuration(200).start();
        } else {
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mPhotoTapListener != null) {
            mPhotoTapListener.onPhotoTap(this, mTapX, mTapY);
            handled = true;
        }
        mTapX = 0.5f;
        mTapY = 0.5f;
        return handled;
    }
}
