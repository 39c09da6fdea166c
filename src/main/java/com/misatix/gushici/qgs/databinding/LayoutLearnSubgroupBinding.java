/*
 * Binds the layout_learn_subgroup layout, whose only bound view is its TagContainerLayout root.
 * The root is exposed both by getRoot and as mSubGroupTcl; inflate loads the layout and bind wraps
 * it without searching for any child.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.misatix.gushici.qgs.R;

public final class LayoutLearnSubgroupBinding implements ViewBinding {
  @NonNull
  private final TagContainerLayout rootView;

  @NonNull
  public final TagContainerLayout mSubGroupTcl;

  private LayoutLearnSubgroupBinding(@NonNull TagContainerLayout rootView,
      @NonNull TagContainerLayout mSubGroupTcl) {
    this.rootView = rootView;
    this.mSubGroupTcl = mSubGroupTcl;
  }

  @Override
  @NonNull
  public TagContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearnSubgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearnSubgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TagContainerLayout itself, which the cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.layout_learn_subgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearnSubgroupBinding bind(@NonNull View rootView) {
    // With no child searches there is no missing-id path. null is rejected here up front, and a
    // root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TagContainerLayout mSubGroupTcl = (TagContainerLayout) rootView;

    return new LayoutLearnSubgroupBinding((TagContainerLayout) rootView, mSubGroupTcl);
  }
}
