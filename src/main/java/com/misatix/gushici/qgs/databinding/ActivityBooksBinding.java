/*
 * Wraps the activity_books layout as a ViewBinding that keeps one final field per required child
 * view. Both inflate overloads build the view tree and pass its root to bind. bind looks up eight
 * views by id beneath a CoordinatorLayout root, in field order. An object is built only when all
 * eight lookups succeed; otherwise bind throws, naming the first id that was absent.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityBooksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final LinearLayout mContentLl;

  /**
   * Points at the stub object itself. Inflating the stub swaps it out of the hierarchy, but this
   * field still refers to the detached stub, so a second inflate on it throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub mEmptyVs;

  @NonNull
  public final TextView mListTitleTv;

  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final ViewPager2 mVp2;

  private ActivityBooksBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout mAppBar,
      @NonNull ImageView mBackIv, @NonNull LinearLayout mContentLl, @NonNull ViewStub mEmptyVs,
      @NonNull TextView mListTitleTv, @NonNull ViewStub mNetworkVs, @NonNull RecyclerView mRlv,
      @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mContentLl = mContentLl;
    this.mEmptyVs = mEmptyVs;
    this.mListTitleTv = mListTitleTv;
    this.mNetworkVs = mNetworkVs;
    this.mRlv = mRlv;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root, so layout_ attributes on the
    // layout's root element go unused until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root for bind to search,
    // not the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mAppBar;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to AppBarLayout on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContentLl;
      LinearLayout mContentLl = ViewBindings.findChildViewById(rootView, id);
      if (mContentLl == null) {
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

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      return new ActivityBooksBinding((CoordinatorLayout) rootView, mAppBar, mBackIv, mContentLl,
          mEmptyVs, mListTitleTv, mNetworkVs, mRlv, mVp2);
    }
    // The name has the package:type/entry form; for example, if mAppBar exists but mBackIv does
    // not, id still holds R.id.mBackIv here and the message ends in id/mBackIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
