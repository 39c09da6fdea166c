/*
 * Inflates the dialog_learn_plan_set layout, or wraps an existing view from it, and exposes the
 * root and eight views as final fields, including a WheelView. bind resolves seven children by id
 * in a fixed order and builds the binding only when all are present. mContentCl is not looked up
 * at all; it is the root view itself. A missing child makes bind throw a NullPointerException
 * naming that child's id.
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

import com.contrarywind.view.WheelView;
import com.misatix.gushici.qgs.R;

public final class DialogLearnPlanSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBgIv;

  @NonNull
  public final TextView mCancelTv;

  /**
   * This field holds the same object as rootView, because bind assigns it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final WheelView mCountWp;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final TextView mOkTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogLearnPlanSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBgIv,
      @NonNull TextView mCancelTv, @NonNull ConstraintLayout mContentCl,
      @NonNull TextView mCountTv, @NonNull WheelView mCountWp, @NonNull ImageView mLine1Iv,
      @NonNull TextView mOkTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBgIv = mBgIv;
    this.mCancelTv = mCancelTv;
    this.mContentCl = mContentCl;
    this.mCountTv = mCountTv;
    this.mCountWp = mCountWp;
    this.mLine1Iv = mLine1Iv;
    this.mOkTv = mOkTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnPlanSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnPlanSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, parent must be
    // non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_learn_plan_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnPlanSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a break carries the failing id to the throw.
    // For example, if mBgIv and mCancelTv resolve but mCountTv does not, the error names mCountTv.
    missingId: {
      id = R.id.mBgIv;
      ImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgIv == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even if a later child such as mTitleTv is also
      // missing. This step sets no id, so it can never be the one reported as missing.
      ConstraintLayout mContentCl = (ConstraintLayout) rootView;

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mCountWp;
      // findChildViewById is generic, so its result is cast to WheelView at this assignment. A
      // view with this id of another type throws ClassCastException rather than yielding null.
      WheelView mCountWp = ViewBindings.findChildViewById(rootView, id);
      if (mCountWp == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      TextView mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new DialogLearnPlanSetBinding((ConstraintLayout) rootView, mBgIv, mCancelTv,
          mContentCl, mCountTv, mCountWp, mLine1Iv, mOkTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
