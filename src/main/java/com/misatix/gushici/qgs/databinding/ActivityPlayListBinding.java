/*
 * Gives direct, typed access to the views of the activity_play_list layout, including two ViewStub
 * placeholders and several library widgets, under a CoordinatorLayout root. inflate creates the
 * tree and hands its root to bind. bind finds all 15 required children by id and calls the private
 * constructor only if every lookup succeeds, so no public field of an instance is ever null. If a
 * child is absent, bind throws and names the first missing id in lookup order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.MarqueTextView;

public final class ActivityPlayListBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which narrows the ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and filled once by bind, referring to the view found under the
   * same-named id within the given root.
   */
  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Holds the stub object itself. Once a ViewStub inflates, it removes itself from the hierarchy,
   * so this reference then points at a detached stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub mEmptyVs;

  @NonNull
  public final TextView mListTitleTv;

  @NonNull
  public final ConstraintLayout mMainContentCl;

  /**
   * Same as mEmptyVs. bind requires the stub to be present, so it must run on a tree where this
   * stub has not yet been inflated, or the lookup of its id will not return it.
   */
  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final ImageView mNextIv;

  @NonNull
  public final ImageView mPauseIv;

  @NonNull
  public final ConstraintLayout mPlayControllerCl;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final LottieAnimationView mPlayLav;

  @NonNull
  public final ImageView mPreviousIv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final MarqueTextView mTitleTv;

  /**
   * Private, leaving bind as the only constructor path; it copies its 16 arguments unchecked and
   * trusts bind to have rejected nulls.
   */
  private ActivityPlayListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv, @NonNull ViewStub mEmptyVs,
      @NonNull TextView mListTitleTv, @NonNull ConstraintLayout mMainContentCl,
      @NonNull ViewStub mNetworkVs, @NonNull ImageView mNextIv, @NonNull ImageView mPauseIv,
      @NonNull ConstraintLayout mPlayControllerCl, @NonNull ImageView mPlayIv,
      @NonNull LottieAnimationView mPlayLav, @NonNull ImageView mPreviousIv,
      @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl,
      @NonNull MarqueTextView mTitleTv) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mEmptyVs = mEmptyVs;
    this.mListTitleTv = mListTitleTv;
    this.mMainContentCl = mMainContentCl;
    this.mNetworkVs = mNetworkVs;
    this.mNextIv = mNextIv;
    this.mPauseIv = mPauseIv;
    this.mPlayControllerCl = mPlayControllerCl;
    this.mPlayIv = mPlayIv;
    this.mPlayLav = mPlayLav;
    this.mPreviousIv = mPreviousIv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the inflater returns the layout root itself, which bind
    // needs. The parent still supplies layout params, and addView below attaches the root when
    // asked.
    View root = inflater.inflate(R.layout.activity_play_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id is assigned before each search and survives the break, while the block's locals do not.
    // If mRlv and mSrl are both missing, the exception names only mRlv, because it comes first in
    // the order.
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

      id = R.id.mMainContentCl;
      ConstraintLayout mMainContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mMainContentCl == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mNextIv;
      ImageView mNextIv = ViewBindings.findChildViewById(rootView, id);
      if (mNextIv == null) {
        break missingId;
      }

      id = R.id.mPauseIv;
      ImageView mPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPauseIv == null) {
        break missingId;
      }

      id = R.id.mPlayControllerCl;
      ConstraintLayout mPlayControllerCl = ViewBindings.findChildViewById(rootView, id);
      if (mPlayControllerCl == null) {
        break missingId;
      }

      id = R.id.mPlayIv;
      ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIv == null) {
        break missingId;
      }

      id = R.id.mPlayLav;
      LottieAnimationView mPlayLav = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLav == null) {
        break missingId;
      }

      id = R.id.mPreviousIv;
      ImageView mPreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (mPreviousIv == null) {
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

      id = R.id.mTitleTv;
      MarqueTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; another root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityPlayListBinding((CoordinatorLayout) rootView, mAppBar, mBackIv, mEmptyVs,
          mListTitleTv, mMainContentCl, mNetworkVs, mNextIv, mPauseIv, mPlayControllerCl, mPlayIv,
          mPlayLav, mPreviousIv, mRlv, mSrl, mTitleTv);
    }
    // Resolves the id to a name such as package:id/mRlv so the exception message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
