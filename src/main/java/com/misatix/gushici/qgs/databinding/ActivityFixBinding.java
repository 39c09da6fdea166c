/*
 * Binds the activity_fix layout. inflate turns the resource into a view tree, and bind resolves
 * fifteen required child views by ID. Among them are an EditText, a TitleBar, three
 * FullFontTextView43 text views and three sets of picture views named One, Two and Three, each set
 * holding an image, an add image and a close image. The root is cast to ConstraintLayout and
 * everything is stored in one immutable instance. Any ID not found aborts bind with a
 * NullPointerException naming it, so callers never receive a binding with a null field.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityFixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBgIv;

  @NonNull
  public final FullFontTextView43 mCommitTv;

  @NonNull
  public final FullFontTextView43 mContentLengthTv;

  @NonNull
  public final EditText mFeedbackEt;

  /**
   * mPicOne, mPicTwo and mPicThree each have an image, an add and a close ImageView. All nine are
   * looked up independently, so the layout must define all nine IDs or bind fails.
   */
  @NonNull
  public final ImageView mPicOneAddIv;

  @NonNull
  public final ImageView mPicOneCloseIv;

  @NonNull
  public final ImageView mPicOneIv;

  @NonNull
  public final ImageView mPicThreeAddIv;

  @NonNull
  public final ImageView mPicThreeCloseIv;

  @NonNull
  public final ImageView mPicThreeIv;

  @NonNull
  public final ImageView mPicTwoAddIv;

  @NonNull
  public final ImageView mPicTwoCloseIv;

  @NonNull
  public final ImageView mPicTwoIv;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final FullFontTextView43 mTitleTv;

  /**
   * Private; bind is the sole caller and passes views in only after every lookup has succeeded.
   */
  private ActivityFixBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBgIv,
      @NonNull FullFontTextView43 mCommitTv, @NonNull FullFontTextView43 mContentLengthTv,
      @NonNull EditText mFeedbackEt, @NonNull ImageView mPicOneAddIv,
      @NonNull ImageView mPicOneCloseIv, @NonNull ImageView mPicOneIv,
      @NonNull ImageView mPicThreeAddIv, @NonNull ImageView mPicThreeCloseIv,
      @NonNull ImageView mPicThreeIv, @NonNull ImageView mPicTwoAddIv,
      @NonNull ImageView mPicTwoCloseIv, @NonNull ImageView mPicTwoIv, @NonNull TitleBar mTitleBar,
      @NonNull FullFontTextView43 mTitleTv) {
    this.rootView = rootView;
    this.mBgIv = mBgIv;
    this.mCommitTv = mCommitTv;
    this.mContentLengthTv = mContentLengthTv;
    this.mFeedbackEt = mFeedbackEt;
    this.mPicOneAddIv = mPicOneAddIv;
    this.mPicOneCloseIv = mPicOneCloseIv;
    this.mPicOneIv = mPicOneIv;
    this.mPicThreeAddIv = mPicThreeAddIv;
    this.mPicThreeCloseIv = mPicThreeCloseIv;
    this.mPicThreeIv = mPicThreeIv;
    this.mPicTwoAddIv = mPicTwoAddIv;
    this.mPicTwoCloseIv = mPicTwoCloseIv;
    this.mPicTwoIv = mPicTwoIv;
    this.mTitleBar = mTitleBar;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting parent shape the root's layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches. A null result breaks out of this labeled block past the
    // constructor call, leaving id on the absent view. Checks follow the order shown, so the
    // picture IDs are checked One, Three, Two, and when several are missing only the first is
    // reported.
    missingId: {
      id = R.id.mBgIv;
      ImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgIv == null) {
        break missingId;
      }

      id = R.id.mCommitTv;
      // If the layout declares this view with a class other than FullFontTextView43, this
      // assignment fails with a ClassCastException rather than the NullPointerException below.
      FullFontTextView43 mCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommitTv == null) {
        break missingId;
      }

      id = R.id.mContentLengthTv;
      FullFontTextView43 mContentLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentLengthTv == null) {
        break missingId;
      }

      id = R.id.mFeedbackEt;
      EditText mFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackEt == null) {
        break missingId;
      }

      id = R.id.mPicOneAddIv;
      ImageView mPicOneAddIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicOneAddIv == null) {
        break missingId;
      }

      id = R.id.mPicOneCloseIv;
      ImageView mPicOneCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicOneCloseIv == null) {
        break missingId;
      }

      id = R.id.mPicOneIv;
      ImageView mPicOneIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicOneIv == null) {
        break missingId;
      }

      id = R.id.mPicThreeAddIv;
      ImageView mPicThreeAddIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicThreeAddIv == null) {
        break missingId;
      }

      id = R.id.mPicThreeCloseIv;
      ImageView mPicThreeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicThreeCloseIv == null) {
        break missingId;
      }

      id = R.id.mPicThreeIv;
      ImageView mPicThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicThreeIv == null) {
        break missingId;
      }

      id = R.id.mPicTwoAddIv;
      ImageView mPicTwoAddIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicTwoAddIv == null) {
        break missingId;
      }

      id = R.id.mPicTwoCloseIv;
      ImageView mPicTwoCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicTwoCloseIv == null) {
        break missingId;
      }

      id = R.id.mPicTwoIv;
      ImageView mPicTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicTwoIv == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FullFontTextView43 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; a root that is not a
      // ConstraintLayout fails the cast here.
      return new ActivityFixBinding((ConstraintLayout) rootView, mBgIv, mCommitTv, mContentLengthTv,
          mFeedbackEt, mPicOneAddIv, mPicOneCloseIv, mPicOneIv, mPicThreeAddIv, mPicThreeCloseIv,
          mPicThreeIv, mPicTwoAddIv, mPicTwoCloseIv, mPicTwoIv, mTitleBar, mTitleTv);
    }
    // For example, a missing mPicTwoCloseIv leaves id holding R.id.mPicTwoCloseIv, and the message
    // ends in id/mPicTwoCloseIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
