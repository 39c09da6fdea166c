/*
 * Binds layout_un_read_empty: an empty-state image and text plus the mShowHaveReadPoemIv image
 * inside a ConstraintLayout root, which is also exposed as mUnReadEmptyCl. bind resolves the three
 * children by id in order and throws at the first one missing. Only after all three succeed does
 * it reuse the root and return the holder.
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

public final class LayoutUnReadEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final TextView mEmptyTv;

  @NonNull
  public final ImageView mShowHaveReadPoemIv;

  @NonNull
  public final ConstraintLayout mUnReadEmptyCl;

  /**
   * bind passes the same reference as rootView and mUnReadEmptyCl, so those two fields always
   * point to the one root.
   */
  private LayoutUnReadEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mEmptyIv,
      @NonNull TextView mEmptyTv, @NonNull ImageView mShowHaveReadPoemIv,
      @NonNull ConstraintLayout mUnReadEmptyCl) {
    this.rootView = rootView;
    this.mEmptyIv = mEmptyIv;
    this.mEmptyTv = mEmptyTv;
    this.mShowHaveReadPoemIv = mShowHaveReadPoemIv;
    this.mUnReadEmptyCl = mUnReadEmptyCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnReadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnReadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the branch below, so parent needs to be non-null only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_un_read_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnReadEmptyBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // If both mEmptyIv and mShowHaveReadPoemIv are absent, only mEmptyIv is reported, because
      // the first failed lookup leaves the block.
      id = R.id.mEmptyIv;
      ImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      id = R.id.mEmptyTv;
      TextView mEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTv == null) {
        break missingId;
      }

      id = R.id.mShowHaveReadPoemIv;
      ImageView mShowHaveReadPoemIv = ViewBindings.findChildViewById(rootView, id);
      if (mShowHaveReadPoemIv == null) {
        break missingId;
      }

      // This step comes after the lookups but needs no id, so it never causes a missing-view
      // error; only a non-ConstraintLayout root fails, with ClassCastException.
      ConstraintLayout mUnReadEmptyCl = (ConstraintLayout) rootView;

      return new LayoutUnReadEmptyBinding((ConstraintLayout) rootView, mEmptyIv, mEmptyTv,
          mShowHaveReadPoemIv, mUnReadEmptyCl);
    }
    // id holds the value of the lookup that failed, so the exception names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
