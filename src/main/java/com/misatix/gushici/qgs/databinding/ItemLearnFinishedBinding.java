/*
 * Gives typed access to the two TextViews of the R.layout.item_learn_finished row. Both inflate
 * overloads pass the inflated root to bind. bind resolves the content view first and the finish
 * view second. It returns the holder only when both exist and otherwise throws with the resource
 * name of the first missing id. The root has to be a ConstraintLayout.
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

public final class ItemLearnFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mFinishTv;

  /**
   * Private, so only bind creates instances, and only with both views already found.
   */
  private ItemLearnFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mContentTv, @NonNull TextView mFinishTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mFinishTv = mFinishTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the separate check that follows controls
    // whether the row is added.
    View root = inflater.inflate(R.layout.item_learn_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnFinishedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mContentTv;
      // Searched first, so a layout lacking both views reports mContentTv.
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mFinishTv;
      TextView mFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (mFinishTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLearnFinishedBinding((ConstraintLayout) rootView, mContentTv, mFinishTv);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
