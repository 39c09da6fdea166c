/*
 * Binds the playback detail screen layout to a typed object holding its required views. The two
 * inflate methods build the tree from R.layout.activity_play_detail and pass the root to bind.
 * bind searches for sixteen child views in a fixed order, including the app bar, the seek bar and
 * the player control images. It stops with an exception at the first missing id and otherwise
 * creates the binding through the private constructor.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;

/**
 * Instances come only from bind, so every field below holds a view found in the same tree.
 */
public final class ActivityPlayDetailBinding implements ViewBinding {
  /**
   * Unlike the other screens' roots this one is a CoordinatorLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Material AppBarLayout is looked up like any other child, by id under the root.
   */
  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final TextView mAuditionTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mCurrentPositionTv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final TextView mDurationTv;

  @NonNull
  public final ImageView mFavoriteIv;

  @NonNull
  public final ImageView mListIv;

  @NonNull
  public final ImageView mModeIv;

  @NonNull
  public final ImageView mNextIv;

  @NonNull
  public final ImageView mPauseIv;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final ImageView mPreviousIv;

  /**
   * A plain android.widget.SeekBar; the binding only holds it and sets no range or listener.
   */
  @NonNull
  public final SeekBar mSb;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, with parameters in field order; bind supplies the arguments only after every lookup
   * passed its null check.
   */
  private ActivityPlayDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull TextView mAuditionTv, @NonNull ImageView mBackIv,
      @NonNull TextView mContentTv, @NonNull TextView mCurrentPositionTv, @NonNull TextView mDescTv,
      @NonNull TextView mDurationTv, @NonNull ImageView mFavoriteIv, @NonNull ImageView mListIv,
      @NonNull ImageView mModeIv, @NonNull ImageView mNextIv, @NonNull ImageView mPauseIv,
      @NonNull ImageView mPlayIv, @NonNull ImageView mPreviousIv, @NonNull SeekBar mSb,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mAuditionTv = mAuditionTv;
    this.mBackIv = mBackIv;
    this.mContentTv = mContentTv;
    this.mCurrentPositionTv = mCurrentPositionTv;
    this.mDescTv = mDescTv;
    this.mDurationTv = mDurationTv;
    this.mFavoriteIv = mFavoriteIv;
    this.mListIv = mListIv;
    this.mModeIv = mModeIv;
    this.mNextIv = mNextIv;
    this.mPauseIv = mPauseIv;
    this.mPlayIv = mPlayIv;
    this.mPreviousIv = mPreviousIv;
    this.mSb = mSb;
    this.mTitleTv = mTitleTv;
  }

  /**
   * Returns the CoordinatorLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree first and only then, if asked, adds it to the parent, so bind always receives
   * the layout's own root.
   */
  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps inflate returning the layout root. The parent, if any, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_play_detail, parent, false);
    // When this is true a null parent would fail at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next one runs; the first null stops the search and leads
   * to the exception below.
   */
  @NonNull
  public static ActivityPlayDetailBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if the tree lacks only mSb, the fourteen earlier lookups succeed and the break
      // leaves id equal to R.id.mSb.
      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mAuditionTv;
      TextView mAuditionTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuditionTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mCurrentPositionTv;
      TextView mCurrentPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentPositionTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mDurationTv;
      TextView mDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (mDurationTv == null) {
        break missingId;
      }

      id = R.id.mFavoriteIv;
      ImageView mFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteIv == null) {
        break missingId;
      }

      id = R.id.mListIv;
      ImageView mListIv = ViewBindings.findChildViewById(rootView, id);
      if (mListIv == null) {
        break missingId;
      }

      id = R.id.mModeIv;
      ImageView mModeIv = ViewBindings.findChildViewById(rootView, id);
      if (mModeIv == null) {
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

      id = R.id.mPlayIv;
      ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIv == null) {
        break missingId;
      }

      id = R.id.mPreviousIv;
      ImageView mPreviousIv = ViewBindings.findChildViewById(rootView, id);
      if (mPreviousIv == null) {
        break missingId;
      }

      // The view found under this id has to be a SeekBar, because the result is assigned to a
      // SeekBar variable.
      id = R.id.mSb;
      SeekBar mSb = ViewBindings.findChildViewById(rootView, id);
      if (mSb == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast throws ClassCastException if the
      // given view is not a CoordinatorLayout.
      return new ActivityPlayDetailBinding((CoordinatorLayout) rootView, mAppBar, mAuditionTv,
          mBackIv, mContentTv, mCurrentPositionTv, mDescTv, mDurationTv, mFavoriteIv, mListIv,
          mModeIv, mNextIv, mPauseIv, mPlayIv, mPreviousIv, mSb, mTitleTv);
    }
    // Looks up the readable resource name of the id that failed, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with a NullPointerException whose message names the missing view; no binding is
    // returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
