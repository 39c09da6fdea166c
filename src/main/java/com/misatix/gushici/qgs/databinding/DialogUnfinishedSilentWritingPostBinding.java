/*
 * Gives direct access to the four text views in the dialog_unfinished_silent_writing_post layout:
 * title, description and two action texts. Callers inflate or bind an existing view; both paths
 * end in bind, which resolves the views in order and throws naming the first one absent. The
 * binding keeps the ConstraintLayout root for getRoot and never changes after construction.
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

public final class DialogUnfinishedSilentWritingPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContinueLaterTv;

  @NonNull
  public final TextView mContinueTestTv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private and reached only through bind after every lookup has succeeded, so all four fields are
   * non-null.
   */
  private DialogUnfinishedSilentWritingPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContinueLaterTv, @NonNull TextView mContinueTestTv,
      @NonNull TextView mDescTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mContinueLaterTv = mContinueLaterTv;
    this.mContinueTestTv = mContinueTestTv;
    this.mDescTv = mDescTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnfinishedSilentWritingPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither attaches the root nor lets a container set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnfinishedSilentWritingPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the false flag makes inflate return the layout's
    // own root for bind to search.
    View root = inflater.inflate(R.layout.dialog_unfinished_silent_writing_post, parent, false);
    // Attaching is done here by hand, and it requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnfinishedSilentWritingPostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    // Checked in declaration order; the first failed lookup leaves the block with id set, so any
    // later view is never looked up.
    missingId: {
      id = R.id.mContinueLaterTv;
      TextView mContinueLaterTv = ViewBindings.findChildViewById(rootView, id);
      if (mContinueLaterTv == null) {
        break missingId;
      }

      id = R.id.mContinueTestTv;
      TextView mContinueTestTv = ViewBindings.findChildViewById(rootView, id);
      if (mContinueTestTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new DialogUnfinishedSilentWritingPostBinding((ConstraintLayout) rootView,
          mContinueLaterTv, mContinueTestTv, mDescTv, mTitleTv);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
