/*
 * Gives typed, non-null access to the views of the activity_silent_writing layout so callers avoid
 * repeated ID lookups. Both inflate overloads lead to bind, which resolves twenty child views by
 * ID in a fixed order. If any one is absent, bind stops at it and throws. Otherwise it hands all
 * twenty to the private constructor. An instance therefore exists only when every field was found,
 * and getRoot hands back the ConstraintLayout that bind received.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ActivitySilentWritingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every public field below was found among the
   * descendants of this view during bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAnswer1Tv;

  @NonNull
  public final TextView mAnswer2Tv;

  @NonNull
  public final TextView mAnswer3Tv;

  @NonNull
  public final TextView mAnswer4Tv;

  @NonNull
  public final TextView mAnswer5Tv;

  @NonNull
  public final TextView mAnswer6Tv;

  @NonNull
  public final TextView mAuthorTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final TextView mLevelTv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final NestedScrollView mNsv;

  @NonNull
  public final ProgressBar mPb;

  @NonNull
  public final TextView mPostTv;

  @NonNull
  public final ImageView mReviewModeChangeIv;

  @NonNull
  public final TextView mShowAnswer1Tv;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor just stores them.
   */
  private ActivitySilentWritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAnswer1Tv, @NonNull TextView mAnswer2Tv, @NonNull TextView mAnswer3Tv,
      @NonNull TextView mAnswer4Tv, @NonNull TextView mAnswer5Tv, @NonNull TextView mAnswer6Tv,
      @NonNull TextView mAuthorTv, @NonNull ImageView mBackIv, @NonNull TextView mContentTv,
      @NonNull TextView mCountTv, @NonNull TextView mLevelTv, @NonNull ImageView mLine2Iv,
      @NonNull ImageView mLineIv, @NonNull NestedScrollView mNsv, @NonNull ProgressBar mPb,
      @NonNull TextView mPostTv, @NonNull ImageView mReviewModeChangeIv,
      @NonNull TextView mShowAnswer1Tv, @NonNull TextView mTitle, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mAnswer1Tv = mAnswer1Tv;
    this.mAnswer2Tv = mAnswer2Tv;
    this.mAnswer3Tv = mAnswer3Tv;
    this.mAnswer4Tv = mAnswer4Tv;
    this.mAnswer5Tv = mAnswer5Tv;
    this.mAnswer6Tv = mAnswer6Tv;
    this.mAuthorTv = mAuthorTv;
    this.mBackIv = mBackIv;
    this.mContentTv = mContentTv;
    this.mCountTv = mCountTv;
    this.mLevelTv = mLevelTv;
    this.mLine2Iv = mLine2Iv;
    this.mLineIv = mLineIv;
    this.mNsv = mNsv;
    this.mPb = mPb;
    this.mPostTv = mPostTv;
    this.mReviewModeChangeIv = mReviewModeChangeIv;
    this.mShowAnswer1Tv = mShowAnswer1Tv;
    this.mTitle = mTitle;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, which was cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivitySilentWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated layout is neither given layout parameters by a container
    // nor attached anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySilentWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false stops it
    // from attaching. With true it would return the parent instead of the inflated layout, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_silent_writing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySilentWritingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and reaches the exception below, with id
    // still holding the ID whose lookup failed. For example, if mAnswer3Tv is absent, id equals
    // R.id.mAnswer3Tv, and the two views already found are dropped.
    missingId: {
      id = R.id.mAnswer1Tv;
      // The search covers the root's descendants, not the root itself. The result is checked
      // against the declared type on assignment, so a view of another class with this ID raises
      // ClassCastException rather than being skipped.
      TextView mAnswer1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer1Tv == null) {
        break missingId;
      }

      id = R.id.mAnswer2Tv;
      TextView mAnswer2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer2Tv == null) {
        break missingId;
      }

      id = R.id.mAnswer3Tv;
      TextView mAnswer3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer3Tv == null) {
        break missingId;
      }

      id = R.id.mAnswer4Tv;
      TextView mAnswer4Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer4Tv == null) {
        break missingId;
      }

      id = R.id.mAnswer5Tv;
      TextView mAnswer5Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer5Tv == null) {
        break missingId;
      }

      id = R.id.mAnswer6Tv;
      TextView mAnswer6Tv = ViewBindings.findChildViewById(rootView, id);
      if (mAnswer6Tv == null) {
        break missingId;
      }

      id = R.id.mAuthorTv;
      TextView mAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mLevelTv;
      TextView mLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (mLevelTv == null) {
        break missingId;
      }

      id = R.id.mLine2Iv;
      ImageView mLine2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine2Iv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mNsv;
      NestedScrollView mNsv = ViewBindings.findChildViewById(rootView, id);
      if (mNsv == null) {
        break missingId;
      }

      id = R.id.mPb;
      ProgressBar mPb = ViewBindings.findChildViewById(rootView, id);
      if (mPb == null) {
        break missingId;
      }

      id = R.id.mPostTv;
      TextView mPostTv = ViewBindings.findChildViewById(rootView, id);
      if (mPostTv == null) {
        break missingId;
      }

      id = R.id.mReviewModeChangeIv;
      ImageView mReviewModeChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewModeChangeIv == null) {
        break missingId;
      }

      id = R.id.mShowAnswer1Tv;
      TextView mShowAnswer1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mShowAnswer1Tv == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all twenty lookups have succeeded.
      return new ActivitySilentWritingBinding((ConstraintLayout) rootView, mAnswer1Tv, mAnswer2Tv,
          mAnswer3Tv, mAnswer4Tv, mAnswer5Tv, mAnswer6Tv, mAuthorTv, mBackIv, mContentTv, mCountTv,
          mLevelTv, mLine2Iv, mLineIv, mNsv, mPb, mPostTv, mReviewModeChangeIv, mShowAnswer1Tv,
          mTitle, mTitleTv);
    }
    // Converts the numeric ID into its package-qualified resource name, so the message names the
    // missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole rather than returning a partly filled object, which is why no field
    // of an instance can be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
