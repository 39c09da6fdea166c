/*
 * Binds the activity_challenge layout: inflate builds it and passes the root to bind, which finds
 * four child views by id under a CoordinatorLayout root and keeps them in final fields. A binding
 * is returned only if all four are found; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityChallengeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Declared as TextView, so any TextView subclass carrying this id passes the lookup.
   */
  @NonNull
  public final TextView mChallengeRb;

  @NonNull
  public final FragmentContainerView mFcv;

  private ActivityChallengeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv, @NonNull TextView mChallengeRb,
      @NonNull FragmentContainerView mFcv) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mChallengeRb = mChallengeRb;
    this.mFcv = mFcv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false; the parent, if given, only sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.mChallengeRb;
      TextView mChallengeRb = ViewBindings.findChildViewById(rootView, id);
      if (mChallengeRb == null) {
        break missingId;
      }

      id = R.id.mFcv;
      // FragmentContainerView is looked up like any other view; this binding holds the container
      // view, not a fragment.
      FragmentContainerView mFcv = ViewBindings.findChildViewById(rootView, id);
      if (mFcv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the CoordinatorLayout cast of the root runs
      // last.
      return new ActivityChallengeBinding((CoordinatorLayout) rootView, mAppBar, mBackIv,
          mChallengeRb, mFcv);
    }
    // For example, if mAppBar and mBackIv resolve but mChallengeRb does not, id is
    // R.id.mChallengeRb and the message ends in id/mChallengeRb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
