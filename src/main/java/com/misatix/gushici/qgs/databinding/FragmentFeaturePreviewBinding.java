/*
 * Wraps an inflated fragment_feature_preview layout, rooted at a CoordinatorLayout, in typed
 * references to its app bar, two image views, an indicator list and a ViewPager2. inflate creates
 * the view tree and passes it to bind; bind resolves the five children in a fixed order and either
 * returns a fully populated instance or throws, so a returned binding has no null field.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;

public final class FragmentFeaturePreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mIndicatorRlv;

  @NonNull
  public final ImageView mUpgradeVipTv;

  @NonNull
  public final ViewPager2 mViewPager;

  private FragmentFeaturePreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv,
      @NonNull RecyclerView mIndicatorRlv, @NonNull ImageView mUpgradeVipTv,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mIndicatorRlv = mIndicatorRlv;
    this.mUpgradeVipTv = mUpgradeVipTv;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the new root, not the parent, and
    // bind searches the right tree; attaching happens afterward only when asked.
    View root = inflater.inflate(R.layout.fragment_feature_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAppBar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing has this ID.
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mIndicatorRlv;
      RecyclerView mIndicatorRlv = ViewBindings.findChildViewById(rootView, id);
      if (mIndicatorRlv == null) {
        break missingId;
      }

      id = R.id.mUpgradeVipTv;
      ImageView mUpgradeVipTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpgradeVipTv == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all five lookups succeed, so a missing view
      // is reported ahead of a wrong root type.
      return new FragmentFeaturePreviewBinding((CoordinatorLayout) rootView, mAppBar, mBackIv,
          mIndicatorRlv, mUpgradeVipTv, mViewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view, e.g. ending in id/mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
