/*
 * Gives typed access to the views of the activity_poem_audio layout, so callers need not look each
 * one up by id. The inflate overloads build the view tree from that layout and hand its root to
 * bind. bind finds every required child, wraps the included bottom play bar in its own
 * LayoutBottomPlayBinding, and packs them all into one immutable instance. Callers inflate once,
 * pass getRoot() to setContentView or a parent, then use the public fields; the object keeps no
 * other state and does no work after construction.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.misatix.gushici.qgs.R;

/**
 * The constructor is private, so instances come only from bind, and any instance a caller receives
 * has every field set to a view that was found.
 */
public final class ActivityPoemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HorizontalScrollView horizontalSl;

  /**
   * Holds the binding of the included bottom play bar rather than a plain View, so its inner views
   * are reached as fields of llPlay; it is built from the child with id ll_play.
   */
  @NonNull
  public final LayoutBottomPlayBinding llPlay;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mDjdztTv;

  @NonNull
  public final RecyclerView mHotRv;

  @NonNull
  public final TextView mHotTv;

  @NonNull
  public final TextView mJianShangTv;

  @NonNull
  public final RecyclerView mJxRv;

  @NonNull
  public final TextView mJxTv;

  @NonNull
  public final TextView mLastPlayTv;

  @NonNull
  public final TextView mMyTv;

  @NonNull
  public final TextView mScjlTv;

  @NonNull
  public final TextView mSearchTv;

  @NonNull
  public final TextView mShiDanTv;

  @NonNull
  public final TextView mTjsdMoreTv;

  @NonNull
  public final RecyclerView mTjsdRv;

  @NonNull
  public final TextView mTjsdTv;

  @NonNull
  public final ViewFlipper mVf;

  @NonNull
  public final TextView mmDjdztMoreTv;

  /**
   * Only stores the references; every lookup and null check happens in bind before this runs.
   */
  private ActivityPoemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull HorizontalScrollView horizontalSl, @NonNull LayoutBottomPlayBinding llPlay,
      @NonNull ImageView mBackIv, @NonNull TextView mDjdztTv, @NonNull RecyclerView mHotRv,
      @NonNull TextView mHotTv, @NonNull TextView mJianShangTv, @NonNull RecyclerView mJxRv,
      @NonNull TextView mJxTv, @NonNull TextView mLastPlayTv, @NonNull TextView mMyTv,
      @NonNull TextView mScjlTv, @NonNull TextView mSearchTv, @NonNull TextView mShiDanTv,
      @NonNull TextView mTjsdMoreTv, @NonNull RecyclerView mTjsdRv, @NonNull TextView mTjsdTv,
      @NonNull ViewFlipper mVf, @NonNull TextView mmDjdztMoreTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.horizontalSl = horizontalSl;
    this.llPlay = llPlay;
    this.mBackIv = mBackIv;
    this.mDjdztTv = mDjdztTv;
    this.mHotRv = mHotRv;
    this.mHotTv = mHotTv;
    this.mJianShangTv = mJianShangTv;
    this.mJxRv = mJxRv;
    this.mJxTv = mJxTv;
    this.mLastPlayTv = mLastPlayTv;
    this.mMyTv = mMyTv;
    this.mScjlTv = mScjlTv;
    this.mSearchTv = mSearchTv;
    this.mShiDanTv = mShiDanTv;
    this.mTjsdMoreTv = mTjsdMoreTv;
    this.mTjsdRv = mTjsdRv;
    this.mTjsdTv = mTjsdTv;
    this.mVf = mVf;
    this.mmDjdztMoreTv = mmDjdztMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the addView below does the attaching; attachToParent true with a null parent fails
    // at that addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_poem_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the view that was not found.
    missingId: {
      // The checks run in a fixed order and stop at the first failure: if both banner and mVf were
      // absent, only banner is reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.horizontalSl;
      HorizontalScrollView horizontalSl = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSl == null) {
        break missingId;
      }

      id = R.id.ll_play;
      // Looked up as a plain View so that LayoutBottomPlayBinding.bind can resolve the views
      // inside the included layout itself.
      View llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }
      LayoutBottomPlayBinding binding_llPlay = LayoutBottomPlayBinding.bind(llPlay);

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mDjdztTv;
      TextView mDjdztTv = ViewBindings.findChildViewById(rootView, id);
      if (mDjdztTv == null) {
        break missingId;
      }

      id = R.id.mHotRv;
      RecyclerView mHotRv = ViewBindings.findChildViewById(rootView, id);
      if (mHotRv == null) {
        break missingId;
      }

      id = R.id.mHotTv;
      TextView mHotTv = ViewBindings.findChildViewById(rootView, id);
      if (mHotTv == null) {
        break missingId;
      }

      id = R.id.mJianShangTv;
      TextView mJianShangTv = ViewBindings.findChildViewById(rootView, id);
      if (mJianShangTv == null) {
        break missingId;
      }

      id = R.id.mJxRv;
      RecyclerView mJxRv = ViewBindings.findChildViewById(rootView, id);
      if (mJxRv == null) {
        break missingId;
      }

      id = R.id.mJxTv;
      TextView mJxTv = ViewBindings.findChildViewById(rootView, id);
      if (mJxTv == null) {
        break missingId;
      }

      id = R.id.mLastPlayTv;
      TextView mLastPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (mLastPlayTv == null) {
        break missingId;
      }

      id = R.id.mMyTv;
      TextView mMyTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyTv == null) {
        break missingId;
      }

      id = R.id.mScjlTv;
      TextView mScjlTv = ViewBindings.findChildViewById(rootView, id);
      if (mScjlTv == null) {
        break missingId;
      }

      id = R.id.mSearchTv;
      TextView mSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTv == null) {
        break missingId;
      }

      id = R.id.mShiDanTv;
      TextView mShiDanTv = ViewBindings.findChildViewById(rootView, id);
      if (mShiDanTv == null) {
        break missingId;
      }

      id = R.id.mTjsdMoreTv;
      TextView mTjsdMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mTjsdMoreTv == null) {
        break missingId;
      }

      id = R.id.mTjsdRv;
      RecyclerView mTjsdRv = ViewBindings.findChildViewById(rootView, id);
      if (mTjsdRv == null) {
        break missingId;
      }

      id = R.id.mTjsdTv;
      TextView mTjsdTv = ViewBindings.findChildViewById(rootView, id);
      if (mTjsdTv == null) {
        break missingId;
      }

      id = R.id.mVf;
      ViewFlipper mVf = ViewBindings.findChildViewById(rootView, id);
      if (mVf == null) {
        break missingId;
      }

      id = R.id.mmDjdztMoreTv;
      TextView mmDjdztMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mmDjdztMoreTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; if rootView is not a
      // ConstraintLayout the cast throws ClassCastException instead of the missing-view error.
      return new ActivityPoemAudioBinding((ConstraintLayout) rootView, banner, horizontalSl,
          binding_llPlay, mBackIv, mDjdztTv, mHotRv, mHotTv, mJianShangTv, mJxRv, mJxTv, mLastPlayTv,
          mMyTv, mScjlTv, mSearchTv, mShiDanTv, mTjsdMoreTv, mTjsdRv, mTjsdTv, mVf, mmDjdztMoreTv);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing banner gives
    // a message ending in id/banner rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
