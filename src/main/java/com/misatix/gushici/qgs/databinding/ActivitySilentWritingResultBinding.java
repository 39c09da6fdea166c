/*
 * Gives typed access to the fifteen views of the activity_silent_writing_result layout. The
 * no-parent inflate delegates to the three-argument one, and that one passes the inflated layout
 * to bind. bind looks up each view by ID and builds the object only if all fifteen exist;
 * otherwise it throws, naming the first missing ID. The resulting fields cannot be null, and
 * getRoot returns the root view the lookups ran against.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ActivitySilentWritingResultBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAuthorTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final TextView mNextTestTv;

  @NonNull
  public final NestedScrollView mNsv;

  @NonNull
  public final TextView mReTestTv;

  @NonNull
  public final ImageView mReviewModeChangeIv;

  @NonNull
  public final TextView mScoreTv;

  @NonNull
  public final TextView mShowPoemDetailTv;

  @NonNull
  public final TextView mTestResult;

  @NonNull
  public final TextView mTipsCountTv;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mUserContentContentTv;

  /**
   * Reachable only from bind, after every view has been located, so no argument arrives null.
   */
  private ActivitySilentWritingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAuthorTv, @NonNull ImageView mBackIv, @NonNull TextView mContentTv,
      @NonNull ImageView mLineIv, @NonNull TextView mNextTestTv, @NonNull NestedScrollView mNsv,
      @NonNull TextView mReTestTv, @NonNull ImageView mReviewModeChangeIv,
      @NonNull TextView mScoreTv, @NonNull TextView mShowPoemDetailTv,
      @NonNull TextView mTestResult, @NonNull TextView mTipsCountTv, @NonNull TextView mTitle,
      @NonNull TextView mTitleTv, @NonNull TextView mUserContentContentTv) {
    this.rootView = rootView;
    this.mAuthorTv = mAuthorTv;
    this.mBackIv = mBackIv;
    this.mContentTv = mContentTv;
    this.mLineIv = mLineIv;
    this.mNextTestTv = mNextTestTv;
    this.mNsv = mNsv;
    this.mReTestTv = mReTestTv;
    this.mReviewModeChangeIv = mReviewModeChangeIv;
    this.mScoreTv = mScoreTv;
    this.mShowPoemDetailTv = mShowPoemDetailTv;
    this.mTestResult = mTestResult;
    this.mTipsCountTv = mTipsCountTv;
    this.mTitle = mTitle;
    this.mTitleTv = mTitleTv;
    this.mUserContentContentTv = mUserContentContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivitySilentWritingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root then has no
    // container-supplied layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySilentWritingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind must receive. Attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_silent_writing_result, parent, false);
    if (attachToParent) {
      // Calling this overload with attachToParent true and a null parent ends in
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySilentWritingResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID. For example, if
    // mScoreTv is missing, the eight views found before it are discarded and id is R.id.mScoreTv
    // when the exception is built.
    missingId: {
      id = R.id.mAuthorTv;
      // Assigning the lookup result to a TextView checks its class, so a different view type
      // registered under this ID throws ClassCastException.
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

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mNextTestTv;
      TextView mNextTestTv = ViewBindings.findChildViewById(rootView, id);
      if (mNextTestTv == null) {
        break missingId;
      }

      id = R.id.mNsv;
      NestedScrollView mNsv = ViewBindings.findChildViewById(rootView, id);
      if (mNsv == null) {
        break missingId;
      }

      id = R.id.mReTestTv;
      TextView mReTestTv = ViewBindings.findChildViewById(rootView, id);
      if (mReTestTv == null) {
        break missingId;
      }

      id = R.id.mReviewModeChangeIv;
      ImageView mReviewModeChangeIv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewModeChangeIv == null) {
        break missingId;
      }

      id = R.id.mScoreTv;
      TextView mScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mScoreTv == null) {
        break missingId;
      }

      id = R.id.mShowPoemDetailTv;
      TextView mShowPoemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mShowPoemDetailTv == null) {
        break missingId;
      }

      id = R.id.mTestResult;
      TextView mTestResult = ViewBindings.findChildViewById(rootView, id);
      if (mTestResult == null) {
        break missingId;
      }

      id = R.id.mTipsCountTv;
      TextView mTipsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipsCountTv == null) {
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

      id = R.id.mUserContentContentTv;
      TextView mUserContentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserContentContentTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; this check comes
      // after every child lookup.
      return new ActivitySilentWritingResultBinding((ConstraintLayout) rootView, mAuthorTv, mBackIv,
          mContentTv, mLineIv, mNextTestTv, mNsv, mReTestTv, mReviewModeChangeIv, mScoreTv,
          mShowPoemDetailTv, mTestResult, mTipsCountTv, mTitle, mTitleTv, mUserContentContentTv);
    }
    // Resolves the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the name, and the caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
