/*
 * Gives typed access to the views of the activity_moment_notification layout. The inflate
 * overloads inflate the layout and delegate to bind, which finds each child by ID and then builds
 * the holder through the private constructor. A missing child ends the process with an exception
 * that names it, so a returned binding has every field set.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityMomentNotificationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout. Unlike the fields below, it is not found
   * by ID.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ViewStub mEmptyVs;

  @NonNull
  public final TextView mListTitleTv;

  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * This is private, so instances come only from bind, after all seven child lookups have
   * succeeded.
   */
  private ActivityMomentNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv, @NonNull ViewStub mEmptyVs,
      @NonNull TextView mListTitleTv, @NonNull ViewStub mNetworkVs, @NonNull RecyclerView mRlv,
      @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mEmptyVs = mEmptyVs;
    this.mListTitleTv = mListTitleTv;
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
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root and not the parent, while the
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_moment_notification, parent, false);
    // This branch dereferences parent, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view: if mRlv and
    // mSrl are both missing, only mRlv is reported.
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

      id = R.id.mEmptyVs;
      ViewStub mEmptyVs = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyVs == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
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

      // The root is cast only here, after all lookups, so a root that is not a CoordinatorLayout
      // fails with ClassCastException even when every child exists.
      return new ActivityMomentNotificationBinding((CoordinatorLayout) rootView, mAppBar, mBackIv,
          mEmptyVs, mListTitleTv, mNetworkVs, mRlv, mSrl);
    }
    // This is reached only by a break, turning the failed ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
