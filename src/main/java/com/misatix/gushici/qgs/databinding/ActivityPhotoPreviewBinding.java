/*
 * Wraps the activity_photo_preview layout, a FrameLayout root holding an ImageView and a
 * PhotoView. inflate builds the views from that layout and calls bind. bind requires both children
 * by id before creating the binding, and throws a NullPointerException naming the first one
 * missing.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.misatix.gushici.qgs.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final PhotoView mBigImage;

  /**
   * Reached only from bind once both lookups have returned views.
   */
  private ActivityPhotoPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView mBackIv,
      @NonNull PhotoView mBigImage) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mBigImage = mBigImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // mBackIv is searched first, so if both views are missing the message names mBackIv.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBigImage;
      PhotoView mBigImage = ViewBindings.findChildViewById(rootView, id);
      if (mBigImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityPhotoPreviewBinding((FrameLayout) rootView, mBackIv, mBigImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
