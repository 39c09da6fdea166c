/*
 * Binds the activity_learn_review_finish layout, a ConstraintLayout root holding text views, image
 * views, an inner ConstraintLayout and a RecyclerView, to typed fields. Both inflate overloads
 * hand the layout root to bind, which resolves all eleven children by id in a fixed order and
 * throws on the first one absent. An instance therefore exists only when every field refers to a
 * real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ActivityLearnReviewFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, not through a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final ImageView mMoreIv;

  @NonNull
  public final TextView mOptionTv;

  /**
   * Only found by id; nothing in this class sets an adapter or layout manager, so the owner must
   * supply both before any item can show.
   */
  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final TextView mShareTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so every instance comes from bind with all eleven lookups already checked.
   */
  private ActivityLearnReviewFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ConstraintLayout mContentCl, @NonNull TextView mDateTv,
      @NonNull TextView mDescTv, @NonNull ImageView mLine2Iv, @NonNull ImageView mLineIv,
      @NonNull ImageView mMoreIv, @NonNull TextView mOptionTv, @NonNull RecyclerView mRlv,
      @NonNull TextView mShareTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mContentCl = mContentCl;
    this.mDateTv = mDateTv;
    this.mDescTv = mDescTv;
    this.mLine2Iv = mLine2Iv;
    this.mLineIv = mLineIv;
    this.mMoreIv = mMoreIv;
    this.mOptionTv = mOptionTv;
    this.mRlv = mRlv;
    this.mShareTv = mShareTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnReviewFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so bind always gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_learn_review_finish, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id the error names when several are missing; on success the
   * order has no effect.
   */
  @NonNull
  public static ActivityLearnReviewFinishBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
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

      id = R.id.mMoreIv;
      ImageView mMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreIv == null) {
        break missingId;
      }

      id = R.id.mOptionTv;
      TextView mOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (mOptionTv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mShareTv;
      TextView mShareTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityLearnReviewFinishBinding((ConstraintLayout) rootView, mBackIv, mContentCl,
          mDateTv, mDescTv, mLine2Iv, mLineIv, mMoreIv, mOptionTv, mRlv, mShareTv, mTitleTv);
    }
    // Example: a tree lacking both mRlv and mShareTv passes the first eight lookups, breaks at
    // mRlv, and the message names mRlv alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
