/*
 * Binds the layout_empty_learn_poem layout to typed fields. Both inflate overloads end in bind,
 * which finds three children by id and reuses the root as mEmptyCl. As a result, a binding object
 * either holds all four views or is never built, and a missing child stops bind with a
 * NullPointerException naming its resource.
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

public final class LayoutEmptyLearnPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DescTv;

  @NonNull
  public final ConstraintLayout mEmptyCl;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final TextView mEmptyTv;

  private LayoutEmptyLearnPoemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView DescTv, @NonNull ConstraintLayout mEmptyCl, @NonNull ImageView mEmptyIv,
      @NonNull TextView mEmptyTv) {
    this.rootView = rootView;
    this.DescTv = DescTv;
    this.mEmptyCl = mEmptyCl;
    this.mEmptyIv = mEmptyIv;
    this.mEmptyTv = mEmptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLearnPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLearnPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_learn_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLearnPoemBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so a break leaves id naming the first view not found, and
    // later views are not searched.
    missingId: {
      id = R.id.DescTv;
      TextView DescTv = ViewBindings.findChildViewById(rootView, id);
      if (DescTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after DescTv was found.
      ConstraintLayout mEmptyCl = (ConstraintLayout) rootView;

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

      return new LayoutEmptyLearnPoemBinding((ConstraintLayout) rootView, DescTv, mEmptyCl,
          mEmptyIv, mEmptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
