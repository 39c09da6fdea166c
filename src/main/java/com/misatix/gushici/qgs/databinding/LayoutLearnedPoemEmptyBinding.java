/*
 * Binds the layout_learned_poem_empty layout, with an image view and two text views under a
 * ConstraintLayout root. The inflate overloads produce the tree and pass it to bind. bind fails
 * with a NullPointerException naming the first of mEmptyIv, mEmptyTv or mStartNowTv that it cannot
 * find.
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

public final class LayoutLearnedPoemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final TextView mEmptyTv;

  @NonNull
  public final TextView mStartNowTv;

  private LayoutLearnedPoemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mEmptyIv, @NonNull TextView mEmptyTv, @NonNull TextView mStartNowTv) {
    this.rootView = rootView;
    this.mEmptyIv = mEmptyIv;
    this.mEmptyTv = mEmptyTv;
    this.mStartNowTv = mStartNowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnedPoemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout params, detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnedPoemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_learned_poem_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnedPoemEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.mStartNowTv;
      TextView mStartNowTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartNowTv == null) {
        break missingId;
      }

      // Reached only after the three checks pass; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new LayoutLearnedPoemEmptyBinding((ConstraintLayout) rootView, mEmptyIv, mEmptyTv,
          mStartNowTv);
    }
    // getResourceName turns the stored id into its full package:type/entry name, so a missing
    // mStartNowTv yields a message ending in its id/mStartNowTv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
