/*
 * Collects the four TextViews of the dialog_reset_plan layout under a ConstraintLayout root.
 * inflate builds the tree and bind wires it up, and bind alone suits a tree inflated elsewhere. A
 * binding exists only after all four lookups succeed, so its fields can be used without null
 * checks.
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

public final class DialogResetPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mConfirmResetTv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final TextView mThankAgainTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogResetPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mConfirmResetTv, @NonNull TextView mDescTv,
      @NonNull TextView mThankAgainTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mConfirmResetTv = mConfirmResetTv;
    this.mDescTv = mDescTv;
    this.mThankAgainTv = mThankAgainTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attaching is asked for, addView attaches the
    // view afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reset_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. A root lacking mDescTv leaves id at R.id.mDescTv, and
      // mThankAgainTv and mTitleTv are not searched.
      id = R.id.mConfirmResetTv;
      TextView mConfirmResetTv = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmResetTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mThankAgainTv;
      TextView mThankAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (mThankAgainTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogResetPlanBinding((ConstraintLayout) rootView, mConfirmResetTv, mDescTv,
          mThankAgainTv, mTitleTv);
    }
    // The message joins the fixed prefix with the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
