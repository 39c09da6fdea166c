/*
 * Inflates the dialog_hm_login_hit layout, or wraps an existing view from it, and exposes its root
 * ConstraintLayout and four TextViews as final fields. Control flows from inflate to bind to the
 * private constructor, and bind does its id lookups in a fixed order. No binding exists unless all
 * four views were found. Otherwise bind throws a NullPointerException carrying the first missing
 * id's resource name.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogHmLoginHitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mOkTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogHmLoginHitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mCancelTv,
      @NonNull TextView mContentTv, @NonNull TextView mOkTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mContentTv = mContentTv;
    this.mOkTv = mOkTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHmLoginHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHmLoginHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Attachment happens only through the explicit
    // addView, and that call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hm_login_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHmLoginHitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first miss. If both mCancelTv and mOkTv were absent, only mCancelTv
    // would be reported, because it is checked first and the break skips the later checks.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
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

      // The root is cast only at this point. A root that is not a ConstraintLayout fails with
      // ClassCastException only after all four child lookups have succeeded.
      return new DialogHmLoginHitBinding((ConstraintLayout) rootView, mCancelTv, mContentTv, mOkTv,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
