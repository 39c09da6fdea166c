/*
 * Binds the activity_permission layout to typed fields under a CoordinatorLayout root. The fields
 * are an AppBarLayout, a back ImageView, a list title TextView, and five sets each made of one
 * ConstraintLayout and two TextViews. inflate creates the views from that layout and passes the
 * root to bind. bind resolves all nineteen children by id and then hands them positionally to the
 * private constructor. The first child that cannot be found ends binding with a
 * NullPointerException that names its id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * A CoordinatorLayout rather than the ConstraintLayout of the neighbouring bindings, so getRoot
   * and the cast in bind both use this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * An AppBarLayout from the material library; bind requires a view with this id and type to sit
   * under the root.
   */
  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  /**
   * First of five sets that share one shape, a ConstraintLayout plus a status TextView and a label
   * TextView. The same shape repeats for the phone-state, read, record and write fields below.
   */
  @NonNull
  public final ConstraintLayout mCameraPermissionCl;

  @NonNull
  public final TextView mCameraPermissionStatusTv;

  @NonNull
  public final TextView mCameraPermissionTv;

  @NonNull
  public final TextView mListTitleTv;

  /**
   * Unlike the other four containers, this one's id lacks the Permission part of the name; bind
   * looks it up as R.id.mPhoneStateCl.
   */
  @NonNull
  public final ConstraintLayout mPhoneStateCl;

  @NonNull
  public final TextView mPhoneStatePermissionStatusTv;

  @NonNull
  public final TextView mPhoneStatePermissionTv;

  @NonNull
  public final ConstraintLayout mReadPermissionCl;

  @NonNull
  public final TextView mReadPermissionStatusTv;

  @NonNull
  public final TextView mReadPermissionTv;

  @NonNull
  public final ConstraintLayout mRecordPermissionCl;

  @NonNull
  public final TextView mRecordPermissionStatusTv;

  @NonNull
  public final TextView mRecordPermissionTv;

  @NonNull
  public final ConstraintLayout mWritePermissionCl;

  @NonNull
  public final TextView mWritePermissionStatusTv;

  @NonNull
  public final TextView mWritePermissionTv;

  /**
   * Takes the root plus nineteen views, many of them adjacent TextViews. The compiler cannot catch
   * two of them swapped, so the call in bind must keep exactly this order.
   */
  private ActivityPermissionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv,
      @NonNull ConstraintLayout mCameraPermissionCl,
      @NonNull TextView mCameraPermissionStatusTv, @NonNull TextView mCameraPermissionTv,
      @NonNull TextView mListTitleTv, @NonNull ConstraintLayout mPhoneStateCl,
      @NonNull TextView mPhoneStatePermissionStatusTv,
      @NonNull TextView mPhoneStatePermissionTv, @NonNull ConstraintLayout mReadPermissionCl,
      @NonNull TextView mReadPermissionStatusTv, @NonNull TextView mReadPermissionTv,
      @NonNull ConstraintLayout mRecordPermissionCl,
      @NonNull TextView mRecordPermissionStatusTv, @NonNull TextView mRecordPermissionTv,
      @NonNull ConstraintLayout mWritePermissionCl,
      @NonNull TextView mWritePermissionStatusTv, @NonNull TextView mWritePermissionTv) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mCameraPermissionCl = mCameraPermissionCl;
    this.mCameraPermissionStatusTv = mCameraPermissionStatusTv;
    this.mCameraPermissionTv = mCameraPermissionTv;
    this.mListTitleTv = mListTitleTv;
    this.mPhoneStateCl = mPhoneStateCl;
    this.mPhoneStatePermissionStatusTv = mPhoneStatePermissionStatusTv;
    this.mPhoneStatePermissionTv = mPhoneStatePermissionTv;
    this.mReadPermissionCl = mReadPermissionCl;
    this.mReadPermissionStatusTv = mReadPermissionStatusTv;
    this.mReadPermissionTv = mReadPermissionTv;
    this.mRecordPermissionCl = mRecordPermissionCl;
    this.mRecordPermissionStatusTv = mRecordPermissionStatusTv;
    this.mRecordPermissionTv = mRecordPermissionTv;
    this.mWritePermissionCl = mWritePermissionCl;
    this.mWritePermissionStatusTv = mWritePermissionStatusTv;
    this.mWritePermissionTv = mWritePermissionTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for layout params here; attaching is done by addView
    // below when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Nineteen lookups run in field order, and each must succeed before the next. If only
    // mWritePermissionTv is missing, the first eighteen views are all found, then the break leaves
    // id set to R.id.mWritePermissionTv, and the exception names it.
    missingId: {
      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCameraPermissionCl;
      ConstraintLayout mCameraPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (mCameraPermissionCl == null) {
        break missingId;
      }

      id = R.id.mCameraPermissionStatusTv;
      TextView mCameraPermissionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mCameraPermissionStatusTv == null) {
        break missingId;
      }

      id = R.id.mCameraPermissionTv;
      TextView mCameraPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (mCameraPermissionTv == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      id = R.id.mPhoneStateCl;
      ConstraintLayout mPhoneStateCl = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneStateCl == null) {
        break missingId;
      }

      id = R.id.mPhoneStatePermissionStatusTv;
      TextView mPhoneStatePermissionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneStatePermissionStatusTv == null) {
        break missingId;
      }

      id = R.id.mPhoneStatePermissionTv;
      TextView mPhoneStatePermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneStatePermissionTv == null) {
        break missingId;
      }

      id = R.id.mReadPermissionCl;
      ConstraintLayout mReadPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (mReadPermissionCl == null) {
        break missingId;
      }

      id = R.id.mReadPermissionStatusTv;
      TextView mReadPermissionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mReadPermissionStatusTv == null) {
        break missingId;
      }

      id = R.id.mReadPermissionTv;
      TextView mReadPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (mReadPermissionTv == null) {
        break missingId;
      }

      id = R.id.mRecordPermissionCl;
      ConstraintLayout mRecordPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (mRecordPermissionCl == null) {
        break missingId;
      }

      id = R.id.mRecordPermissionStatusTv;
      TextView mRecordPermissionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordPermissionStatusTv == null) {
        break missingId;
      }

      id = R.id.mRecordPermissionTv;
      TextView mRecordPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordPermissionTv == null) {
        break missingId;
      }

      id = R.id.mWritePermissionCl;
      ConstraintLayout mWritePermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (mWritePermissionCl == null) {
        break missingId;
      }

      id = R.id.mWritePermissionStatusTv;
      TextView mWritePermissionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mWritePermissionStatusTv == null) {
        break missingId;
      }

      id = R.id.mWritePermissionTv;
      TextView mWritePermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (mWritePermissionTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The cast requires the
      // layout's root to be a CoordinatorLayout, or a ClassCastException is thrown here.
      return new ActivityPermissionBinding((CoordinatorLayout) rootView, mAppBar, mBackIv,
          mCameraPermissionCl, mCameraPermissionStatusTv, mCameraPermissionTv, mListTitleTv,
          mPhoneStateCl, mPhoneStatePermissionStatusTv, mPhoneStatePermissionTv,
          mReadPermissionCl, mReadPermissionStatusTv, mReadPermissionTv, mRecordPermissionCl,
          mRecordPermissionStatusTv, mRecordPermissionTv, mWritePermissionCl,
          mWritePermissionStatusTv, mWritePermissionTv);
    }
    // Reached only after a break; converts the id that failed into its resource name so the
    // message can show it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
