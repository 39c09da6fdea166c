/*
 * Binds the item_moment_more layout, whose root ConstraintLayout is the only view it exposes,
 * stored both as rootView and mMoreCl. bind performs no child lookups: it checks for null and
 * casts the root.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ItemMomentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout mMoreCl;

  private ItemMomentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mMoreCl) {
    this.rootView = rootView;
    this.mMoreCl = mMoreCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentMoreBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    return new ItemMomentMoreBinding((ConstraintLayout) rootView, constraintLayout);
  }
}
