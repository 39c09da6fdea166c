/*
 * Binds the birthday dialog layout so that callers get typed, non-null references to its ten child
 * views, including the year, month and day wheel pickers. Both inflate methods build the tree from
 * R.layout.dialog_birthday and hand it to bind. bind looks up every view by id and only then calls
 * the private constructor, so a binding never holds a missing view.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.CustomWheelDayPicker;

public final class DialogBirthdayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the ConstraintLayout that bind cast its argument
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final LinearLayout mContentLl;

  @NonNull
  public final CustomWheelDayPicker mDayPicker;

  @NonNull
  public final TextView mDoneTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final WheelPicker mMonthPicker;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTopBarIv;

  @NonNull
  public final WheelPicker mYearPicker;

  /**
   * Private so that instances come only from bind, after each view has passed its null check.
   */
  private DialogBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull ConstraintLayout mContentCl, @NonNull LinearLayout mContentLl,
      @NonNull CustomWheelDayPicker mDayPicker, @NonNull TextView mDoneTv,
      @NonNull ImageView mLineIv, @NonNull WheelPicker mMonthPicker, @NonNull TextView mTitleTv,
      @NonNull ImageView mTopBarIv, @NonNull WheelPicker mYearPicker) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mContentLl = mContentLl;
    this.mDayPicker = mDayPicker;
    this.mDoneTv = mDoneTv;
    this.mLineIv = mLineIv;
    this.mMonthPicker = mMonthPicker;
    this.mTitleTv = mTitleTv;
    this.mTopBarIv = mTopBarIv;
    this.mYearPicker = mYearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout params against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the root. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // The lookups run in this fixed order, and later ids are never checked once one is missing.
    // For example, if mCloseIv is found but mContentCl is not, the block exits holding
    // R.id.mContentCl.
    missingId: {
      id = R.id.mCloseIv;
      // findChildViewById searches only below rootView, so each id must belong to a descendant,
      // not to the root itself.
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mContentLl;
      LinearLayout mContentLl = ViewBindings.findChildViewById(rootView, id);
      if (mContentLl == null) {
        break missingId;
      }

      id = R.id.mDayPicker;
      CustomWheelDayPicker mDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (mDayPicker == null) {
        break missingId;
      }

      id = R.id.mDoneTv;
      TextView mDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mDoneTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mMonthPicker;
      WheelPicker mMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (mMonthPicker == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTopBarIv;
      ImageView mTopBarIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopBarIv == null) {
        break missingId;
      }

      id = R.id.mYearPicker;
      WheelPicker mYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (mYearPicker == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, and it throws ClassCastException unless
      // the root really is a ConstraintLayout.
      return new DialogBirthdayBinding((ConstraintLayout) rootView, mCloseIv, mContentCl, mContentLl,
          mDayPicker, mDoneTv, mLineIv, mMonthPicker, mTitleTv, mTopBarIv, mYearPicker);
    }
    // getResourceName gives the full name, such as com.misatix.gushici.qgs:id/mContentCl, so the
    // error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
