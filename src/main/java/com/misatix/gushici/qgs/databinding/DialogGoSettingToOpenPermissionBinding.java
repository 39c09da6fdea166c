/*
 * Inflates the dialog_go_setting_to_open_permission layout, or wraps a view already inflated from
 * it, and exposes the root ConstraintLayout and three TextViews as final fields. Both inflate
 * overloads end in bind, and bind calls the private constructor only after every required child is
 * found. A returned binding therefore never has a null field; a missing id ends in a
 * NullPointerException that names the id.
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

public final class DialogGoSettingToOpenPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final TextView mGoSettingTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogGoSettingToOpenPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mDescTv, @NonNull TextView mGoSettingTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mDescTv = mDescTv;
    this.mGoSettingTv = mGoSettingTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoSettingToOpenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoSettingToOpenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A non-null parent only supplies layout params, and the
    // addView below does any attaching. If attachToParent is true while parent is null, that
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_go_setting_to_open_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoSettingToOpenPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves the failing id in id. For
    // example, if mDescTv and mGoSettingTv are found but mTitleTv is not, the throw below reports
    // mTitleTv.
    missingId: {
      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mGoSettingTv;
      TextView mGoSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (mGoSettingTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new DialogGoSettingToOpenPermissionBinding((ConstraintLayout) rootView, mDescTv,
          mGoSettingTv, mTitleTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
