// Stand-in for com.github.chrisbanes.photoview.OnPhotoTapListener (PhotoView 2.x, JitPack com.github.chrisbanes:PhotoView):
// a tap on the photo, x and y as fractions (0..1) of the view.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
