/*
 * Binds the four views of R.layout.dialog_exit_add_plan under a ConstraintLayout root, following
 * the same path as the other bindings. inflate builds the view tree, and bind looks up mCancelTv,
 * mContentTv, mOkTv and mTitleTv in that order, creating the binding only when all four exist.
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
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogExitAddPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mCancelTv;

  @NonNull
  public final FullFontTextView43 mContentTv;

  @NonNull
  public final FullFontTextView43 mOkTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogExitAddPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mCancelTv, @NonNull FullFontTextView43 mContentTv,
      @NonNull FullFontTextView43 mOkTv, @NonNull TextView mTitleTv) {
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
  public static DialogExitAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to get layout parameters; attaching here would make inflate return parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_exit_add_plan, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAddPlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If mCancelTv exists but mOkTv does not, id is R.id.mOkTv at the break and mTitleTv is
      // never searched.
      id = R.id.mCancelTv;
      FullFontTextView43 mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      FullFontTextView43 mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogExitAddPlanBinding((ConstraintLayout) rootView, mCancelTv, mContentTv, mOkTv,
          mTitleTv);
    }
    // Builds the message from the resource name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
