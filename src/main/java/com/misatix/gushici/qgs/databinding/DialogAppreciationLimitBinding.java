/*
 * Gives typed access to the views of the dialog_appreciation_limit layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up five child ids in a fixed order
 * and constructs the binding only when all are found; bind can also wrap a tree inflated
 * elsewhere. Each field is set once in the private constructor, so an instance stays tied to the
 * single tree it was built from.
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

import com.misatix.gushici.qgs.R;

public final class DialogAppreciationLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final TextView mOkTv;

  @NonNull
  public final ImageView mTitleTv;

  @NonNull
  public final TextView mUpgradeTv;

  private DialogAppreciationLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCancelTv, @NonNull TextView mDescTv, @NonNull TextView mOkTv,
      @NonNull ImageView mTitleTv, @NonNull TextView mUpgradeTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mDescTv = mDescTv;
    this.mOkTv = mOkTv;
    this.mTitleTv = mTitleTv;
    this.mUpgradeTv = mUpgradeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppreciationLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppreciationLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; attaching
    // happens below instead, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_appreciation_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppreciationLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      TextView mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      ImageView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUpgradeTv;
      TextView mUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogAppreciationLimitBinding((ConstraintLayout) rootView, mCancelTv, mDescTv,
          mOkTv, mTitleTv, mUpgradeTv);
    }
    // For example, if mCancelTv and mDescTv are found but mOkTv is not, id still holds R.id.mOkTv
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
