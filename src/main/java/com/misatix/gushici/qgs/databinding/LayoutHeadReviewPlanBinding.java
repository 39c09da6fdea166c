/*
 * Binds the layout_head_review_plan layout to typed fields: a ConstraintLayout root and eleven
 * children, one a BLTextView and the rest TextViews and ImageViews. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up every child by id in a fixed order and
 * builds the binding only if all eleven are found. No public field refers to the root itself, so
 * getRoot is the only way to reach the container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.misatix.gushici.qgs.R;

public final class LayoutHeadReviewPlanBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; none of the public fields points to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView mGuideTv;

  @NonNull
  public final TextView mHistoryTv;

  @NonNull
  public final ImageView mLine0Iv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final TextView mMyPlanTv;

  @NonNull
  public final ImageView mOtherModeLineIv;

  @NonNull
  public final TextView mProgressTv;

  @NonNull
  public final TextView mReviewPlanTv;

  @NonNull
  public final TextView mStartNowTv;

  @NonNull
  public final TextView textView4;

  private LayoutHeadReviewPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView mGuideTv, @NonNull TextView mHistoryTv, @NonNull ImageView mLine0Iv,
      @NonNull ImageView mLine1Iv, @NonNull ImageView mLine2Iv, @NonNull TextView mMyPlanTv,
      @NonNull ImageView mOtherModeLineIv, @NonNull TextView mProgressTv,
      @NonNull TextView mReviewPlanTv, @NonNull TextView mStartNowTv, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.mGuideTv = mGuideTv;
    this.mHistoryTv = mHistoryTv;
    this.mLine0Iv = mLine0Iv;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mMyPlanTv = mMyPlanTv;
    this.mOtherModeLineIv = mOtherModeLineIv;
    this.mProgressTv = mProgressTv;
    this.mReviewPlanTv = mReviewPlanTv;
    this.mStartNowTv = mStartNowTv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadReviewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes from the file are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadReviewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than the parent.
    // When attaching is requested, it goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_head_review_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadReviewPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so a break leaves it naming the failing view. For example, if
    // mLine1Iv is absent, mGuideTv, mHistoryTv and mLine0Iv are found, the break happens with id
    // equal to R.id.mLine1Iv, and the remaining seven lookups never run.
    missingId: {
      id = R.id.mGuideTv;
      BLTextView mGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (mGuideTv == null) {
        break missingId;
      }

      id = R.id.mHistoryTv;
      TextView mHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryTv == null) {
        break missingId;
      }

      id = R.id.mLine0Iv;
      ImageView mLine0Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine0Iv == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mLine2Iv;
      ImageView mLine2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine2Iv == null) {
        break missingId;
      }

      id = R.id.mMyPlanTv;
      TextView mMyPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyPlanTv == null) {
        break missingId;
      }

      id = R.id.mOtherModeLineIv;
      ImageView mOtherModeLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mOtherModeLineIv == null) {
        break missingId;
      }

      id = R.id.mProgressTv;
      TextView mProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv == null) {
        break missingId;
      }

      id = R.id.mReviewPlanTv;
      TextView mReviewPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewPlanTv == null) {
        break missingId;
      }

      id = R.id.mStartNowTv;
      TextView mStartNowTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartNowTv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null. The cast to
      // ConstraintLayout is the last check, so a wrong root type shows up as ClassCastException
      // only after every child was found.
      return new LayoutHeadReviewPlanBinding((ConstraintLayout) rootView, mGuideTv, mHistoryTv,
          mLine0Iv, mLine1Iv, mLine2Iv, mMyPlanTv, mOtherModeLineIv, mProgressTv, mReviewPlanTv,
          mStartNowTv, textView4);
    }
    // getResourceName yields the package:type/name form, so the message identifies exactly which
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
