/*
 * Binds the activity_fhl_list layout, whose root is a CoordinatorLayout. inflate creates the tree,
 * and bind looks up five descendants by ID: an AppBarLayout, an ImageView, a RecyclerView, a
 * ViewStub and a SmartRefreshLayout. It stores them with the root in one immutable instance. A
 * missing ID ends bind with a NullPointerException that names it.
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

public final class ActivityFhlListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RecyclerView mFhlRlv;

  /**
   * Points at the stub itself. Inflating a ViewStub replaces it in its parent, so this field does
   * not follow the inflated view, which must be taken from inflate()'s return value. The stub can
   * be inflated only once.
   */
  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private ActivityFhlListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv, @NonNull RecyclerView mFhlRlv,
      @NonNull ViewStub mNetworkVs, @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mFhlRlv = mFhlRlv;
    this.mNetworkVs = mNetworkVs;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFhlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFhlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView does the attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fhl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFhlListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id takes the next ID. A null result jumps past the return to the error
    // lines with id left on the missing view, so the first gap in this order is the one reported.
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

      id = R.id.mFhlRlv;
      RecyclerView mFhlRlv = ViewBindings.findChildViewById(rootView, id);
      if (mFhlRlv == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      return new ActivityFhlListBinding((CoordinatorLayout) rootView, mAppBar, mBackIv, mFhlRlv,
          mNetworkVs, mSrl);
    }
    // A missing mNetworkVs, for instance, yields a message ending in id/mNetworkVs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
