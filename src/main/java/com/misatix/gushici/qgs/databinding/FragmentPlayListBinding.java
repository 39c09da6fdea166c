/*
 * Holds typed references to the views of the fragment_play_list layout: a refreshable list, a
 * title, previous, play, pause and next controls, an animation view and two inner containers, all
 * under a StateLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * looks up ten children by id in a fixed order and throws a NullPointerException naming the first
 * one missing. The root is exposed twice, through getRoot and through the state field.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.MarqueTextView;

public final class FragmentPlayListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a StateLayout, since bind casts the given view to that type.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ConstraintLayout mMainContentCl;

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
   * Same instance as rootView; it is cast from the root rather than found by id, so it has no
   * entry in the missing-view checks.
   */
  @NonNull
  public final StateLayout state;

  private FragmentPlayListBinding(@NonNull StateLayout rootView,
      @NonNull ConstraintLayout mMainContentCl, @NonNull ImageView mNextIv,
      @NonNull ImageView mPauseIv, @NonNull ConstraintLayout mPlayControllerCl,
      @NonNull ImageView mPlayIv, @NonNull LottieAnimationView mPlayLav,
      @NonNull ImageView mPreviousIv, @NonNull RecyclerView mRlv,
      @NonNull SmartRefreshLayout mSrl, @NonNull MarqueTextView mTitleTv,
      @NonNull StateLayout state) {
    this.rootView = rootView;
    this.mMainContentCl = mMainContentCl;
    this.mNextIv = mNextIv;
    this.mPauseIv = mPauseIv;
    this.mPlayControllerCl = mPlayControllerCl;
    this.mPlayIv = mPlayIv;
    this.mPlayLav = mPlayLav;
    this.mPreviousIv = mPreviousIv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTitleTv = mTitleTv;
    this.state = state;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container, leaving layout params to whatever later adds the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving attachment to the explicit addView below; addView throws if parent is
    // null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // The lookups run in the order listed, and each sets id before searching; if mPauseIv and
    // mTitleTv are both absent, the exception names only mPauseIv.
    missingId: {
      id = R.id.mMainContentCl;
      ConstraintLayout mMainContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mMainContentCl == null) {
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

      // Cast only after every child was found, so a missing child is reported by name before a
      // wrong root type can raise ClassCastException.
      StateLayout state = (StateLayout) rootView;

      return new FragmentPlayListBinding((StateLayout) rootView, mMainContentCl, mNextIv, mPauseIv,
          mPlayControllerCl, mPlayIv, mPlayLav, mPreviousIv, mRlv, mSrl, mTitleTv, state);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
