/*
 * Resolves the seven views of the activity_single_appreciation layout into final fields: six
 * ImageViews and one LinearLayout. Inflation goes through bind, which checks each ID in order and
 * either builds the binding from all seven or throws, naming the first ID it could not find.
 * getRoot returns the root ConstraintLayout that bind was given.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ActivitySingleAppreciationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final ImageView mImageIv;

  @NonNull
  public final ImageView mPauseIv;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final LinearLayout mTitleLl;

  /**
   * Only bind calls this, and it does so after every lookup has returned a view.
   */
  private ActivitySingleAppreciationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ImageView mCoverIv, @NonNull ImageView mImageIv,
      @NonNull ImageView mPauseIv, @NonNull ImageView mPlayIv, @NonNull ImageView mShareIv,
      @NonNull LinearLayout mTitleLl) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCoverIv = mCoverIv;
    this.mImageIv = mImageIv;
    this.mPauseIv = mPauseIv;
    this.mPlayIv = mPlayIv;
    this.mShareIv = mShareIv;
    this.mTitleLl = mTitleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root that bind expects, while parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_single_appreciation, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleAppreciationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id naming that view; for example, a missing mPlayIv leaves
    // id at R.id.mPlayIv after four successful lookups.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mImageIv;
      ImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      id = R.id.mPauseIv;
      ImageView mPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPauseIv == null) {
        break missingId;
      }

      id = R.id.mPlayIv;
      ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIv == null) {
        break missingId;
      }

      id = R.id.mShareIv;
      ImageView mShareIv = ViewBindings.findChildViewById(rootView, id);
      if (mShareIv == null) {
        break missingId;
      }

      id = R.id.mTitleLl;
      // The declared LinearLayout type is enforced on assignment; another view class under this ID
      // throws ClassCastException.
      LinearLayout mTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLl == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySingleAppreciationBinding((ConstraintLayout) rootView, mBackIv, mCoverIv,
          mImageIv, mPauseIv, mPlayIv, mShareIv, mTitleLl);
    }
    // Turns the failing ID into its resource name, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
