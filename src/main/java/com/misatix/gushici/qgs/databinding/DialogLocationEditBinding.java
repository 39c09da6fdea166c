/*
 * Inflates the dialog_location_edit layout, or wraps an existing view from it, and exposes the
 * root ConstraintLayout and nine child views as final fields. Among these are two
 * CustomWheelPicker views, a nested ConstraintLayout and a LinearLayout. inflate hands the new
 * view to bind, and bind resolves each child by id in a fixed order before calling the private
 * constructor. A missing child stops the lookups, and bind throws a NullPointerException naming
 * that child's resource id instead of returning a binding.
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

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.CustomWheelPicker;

public final class DialogLocationEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWheelPicker mCityWap;

  @NonNull
  public final ImageView mCloseIv;

  /**
   * This field is found by id lookup and is a different object from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mDoneTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final LinearLayout mLocationLl;

  @NonNull
  public final CustomWheelPicker mProvinceWap;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTopBarIv;

  /**
   * The constructor is private, so the only path to an instance is bind, after all nine lookups
   * have returned non-null views.
   */
  private DialogLocationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWheelPicker mCityWap, @NonNull ImageView mCloseIv,
      @NonNull ConstraintLayout mContentCl, @NonNull TextView mDoneTv, @NonNull ImageView mLine1Iv,
      @NonNull LinearLayout mLocationLl, @NonNull CustomWheelPicker mProvinceWap,
      @NonNull TextView mTitleTv, @NonNull ImageView mTopBarIv) {
    this.rootView = rootView;
    this.mCityWap = mCityWap;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mDoneTv = mDoneTv;
    this.mLine1Iv = mLine1Iv;
    this.mLocationLl = mLocationLl;
    this.mProvinceWap = mProvinceWap;
    this.mTitleTv = mTitleTv;
    this.mTopBarIv = mTopBarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller gets a detached root whose own
    // layout params were not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; only the addView below does. A parent is required whenever
    // attachToParent is true, because addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so whichever lookup breaks leaves its own id behind. For
    // example, if mCityWap, mCloseIv and mContentCl resolve but mDoneTv does not, the message
    // names mDoneTv, and nothing later is checked.
    missingId: {
      id = R.id.mCityWap;
      // The generic lookup's result is cast to CustomWheelPicker at this assignment. A view with
      // this id but of another type throws ClassCastException, not the missing-view exception.
      CustomWheelPicker mCityWap = ViewBindings.findChildViewById(rootView, id);
      if (mCityWap == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mDoneTv;
      TextView mDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mDoneTv == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mLocationLl;
      LinearLayout mLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (mLocationLl == null) {
        break missingId;
      }

      id = R.id.mProvinceWap;
      CustomWheelPicker mProvinceWap = ViewBindings.findChildViewById(rootView, id);
      if (mProvinceWap == null) {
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

      // Argument order must match the constructor's parameters. mCityWap and mProvinceWap share a
      // type, as do mCloseIv, mLine1Iv and mTopBarIv, so a swap would compile yet bind the wrong
      // views. The root cast here throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLocationEditBinding((ConstraintLayout) rootView, mCityWap, mCloseIv,
          mContentCl, mDoneTv, mLine1Iv, mLocationLl, mProvinceWap, mTitleTv, mTopBarIv);
    }
    // getResourceName maps the failing numeric id to its resource name, which the next line
    // appends to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
