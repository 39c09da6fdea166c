/*
 * Binds the dialog_withdraw_permission layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up four required TextViews by ID and stores them with the
 * ConstraintLayout root. Callers then reach the title, content, continue and exit labels through
 * these final fields rather than calling findViewById again.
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

public final class DialogWithdrawPermissionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mContinueUseTv;

  @NonNull
  public final TextView mExitTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogWithdrawPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContentTv, @NonNull TextView mContinueUseTv, @NonNull TextView mExitTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mContinueUseTv = mContinueUseTv;
    this.mExitTv = mExitTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the view detached; attaching happens below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawPermissionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mContinueUseTv;
      TextView mContinueUseTv = ViewBindings.findChildViewById(rootView, id);
      if (mContinueUseTv == null) {
        break missingId;
      }

      id = R.id.mExitTv;
      TextView mExitTv = ViewBindings.findChildViewById(rootView, id);
      if (mExitTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new DialogWithdrawPermissionBinding((ConstraintLayout) rootView, mContentTv,
          mContinueUseTv, mExitTv, mTitleTv);
    }
    // getResourceName turns the numeric ID into its resource name for the message; the lookups
    // stop at the first missing view, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
