/*
 * Binds the activity_books_detail layout: inflate creates the tree and hands its root to bind,
 * which resolves six child views by id in field order and stores them together with the
 * CoordinatorLayout root. A binding exists only after every id resolves; the first one that does
 * not ends the lookup with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityBooksDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mContinueTv;

  @NonNull
  public final TextView mDetailTv;

  @NonNull
  public final ImageView mIv;

  @NonNull
  public final TextView mListTitleTv;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityBooksDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv, @NonNull TextView mContinueTv,
      @NonNull TextView mDetailTv, @NonNull ImageView mIv, @NonNull TextView mListTitleTv) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mContinueTv = mContinueTv;
    this.mDetailTv = mDetailTv;
    this.mIv = mIv;
    this.mListTitleTv = mListTitleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the add happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_books_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooksDetailBinding bind(@NonNull View rootView) {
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

      id = R.id.mContinueTv;
      TextView mContinueTv = ViewBindings.findChildViewById(rootView, id);
      if (mContinueTv == null) {
        break missingId;
      }

      id = R.id.mDetailTv;
      TextView mDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mDetailTv == null) {
        break missingId;
      }

      id = R.id.mIv;
      // mIv and mBackIv are both ImageViews and are told apart only by id, so swapping those ids
      // in the layout would swap the fields without any error.
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all six children are found, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new ActivityBooksDetailBinding((CoordinatorLayout) rootView, mAppBar, mBackIv,
          mContinueTv, mDetailTv, mIv, mListTitleTv);
    }
    // Example: with the first four views present and mIv absent, id equals R.id.mIv and the thrown
    // message ends in id/mIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
