/*
 * Gives typed access to the views of the activity_scjl_list layout. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up five required children by id. bind
 * either returns a binding that holds the root and those five references, or throws, naming the
 * first id it could not find. The binding keeps no other state, so callers read the public fields
 * directly once it exists.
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

public final class ActivityScjlListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Holds the stub as found at bind time; after ViewStub.inflate() replaces it, the stub leaves
   * the hierarchy but this field still points to it.
   */
  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final RecyclerView mScjlRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityScjlListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout mAppBar,
      @NonNull ImageView mBackIv, @NonNull ViewStub mNetworkVs, @NonNull RecyclerView mScjlRlv,
      @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mNetworkVs = mNetworkVs;
    this.mScjlRlv = mScjlRlv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScjlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScjlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so attaching happens only below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_scjl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScjlListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // first view that was not found, for the error message.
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

      id = R.id.mScjlRlv;
      RecyclerView mScjlRlv = ViewBindings.findChildViewById(rootView, id);
      if (mScjlRlv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      // Casts the passed view itself, so a root of any other type fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityScjlListBinding((CoordinatorLayout) rootView, mAppBar, mBackIv, mNetworkVs,
          mScjlRlv, mSrl);
    }
    // getResourceName returns the full package:type/entry name, so if only the refresh layout is
    // absent the message ends in id/mSrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
