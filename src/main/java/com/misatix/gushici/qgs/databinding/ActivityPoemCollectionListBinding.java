/*
 * Gives typed access to the views of the activity_poem_collection_list layout, whose root is a
 * CoordinatorLayout holding an AppBarLayout, a back ImageView, a ViewStub, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and bind resolves the five children by id in a fixed
 * order, throwing for the first one absent. As a result, an instance a caller receives always has
 * every field set.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityPoemCollectionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Refers to the stub, not its content; once the stub is inflated it leaves the hierarchy, and
   * the view it produced has to be taken from the inflate result rather than from this field.
   */
  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private ActivityPoemCollectionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv, @NonNull ViewStub mNetworkVs,
      @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mNetworkVs = mNetworkVs;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment is the explicit addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_poem_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemCollectionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any null lookup breaks out to the throw, leaving id set to the first missing view, for
    // example id/mNetworkVs if the stub were absent.
    missingId: {
      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast ties bind to a CoordinatorLayout
      // root and throws ClassCastException for any other root type.
      return new ActivityPoemCollectionListBinding((CoordinatorLayout) rootView, mAppBar, mBackIv,
          mNetworkVs, mRlv, mSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
