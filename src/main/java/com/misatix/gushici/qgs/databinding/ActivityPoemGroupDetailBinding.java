/*
 * Wraps the inflated activity_poem_group_detail layout in one object with nineteen public final
 * fields: eighteen views plus a nested LayoutBottomPlayBinding. Callers either give inflate a
 * LayoutInflater, which inflates the layout and passes its root to bind, or pass an already
 * inflated root straight to bind. bind looks up each id beneath the root in a fixed order and
 * throws as soon as one is absent, so a constructed instance has no null field. The private
 * constructor only stores the references, and getRoot returns the ConstraintLayout that bind cast
 * the root to.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;

public final class ActivityPoemGroupDetailBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot; its static type is
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarLayout;

  /**
   * Holds a binding object rather than a View: bind wraps the view found at R.id.ll_play with
   * LayoutBottomPlayBinding.bind, so that view's children are reached through this nested binding.
   */
  @NonNull
  public final LayoutBottomPlayBinding llPlay;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final LinearLayout mCollectLl;

  @NonNull
  public final TextView mCollectTv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final LinearLayout mListenerLl;

  @NonNull
  public final TextView mListenerNumTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ImageView mPlayAllIv;

  @NonNull
  public final LinearLayout mPlayAllLl;

  @NonNull
  public final TextView mPlayAllTv;

  @NonNull
  public final TextView mPlayNumTv;

  @NonNull
  public final RecyclerView mSoundRv;

  @NonNull
  public final FontTextView34 mTitleTv;

  @NonNull
  public final ImageView mTopBgIv;

  @NonNull
  public final ImageView mTopWhiteBgIv;

  /**
   * Private so that instances come only from bind, which passes references that have already
   * passed their null checks; the body just stores them.
   */
  private ActivityPoemGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarLayout,
      @NonNull LayoutBottomPlayBinding llPlay, @NonNull AppBarLayout mAppBar,
      @NonNull ImageView mBackIv, @NonNull LinearLayout mCollectLl, @NonNull TextView mCollectTv,
      @NonNull TextView mContentTv, @NonNull ImageView mCoverIv, @NonNull LinearLayout mListenerLl,
      @NonNull TextView mListenerNumTv, @NonNull TextView mNameTv, @NonNull ImageView mPlayAllIv,
      @NonNull LinearLayout mPlayAllLl, @NonNull TextView mPlayAllTv, @NonNull TextView mPlayNumTv,
      @NonNull RecyclerView mSoundRv, @NonNull FontTextView34 mTitleTv,
      @NonNull ImageView mTopBgIv, @NonNull ImageView mTopWhiteBgIv) {
    this.rootView = rootView;
    this.collapsingtoolbarLayout = collapsingtoolbarLayout;
    this.llPlay = llPlay;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mCollectLl = mCollectLl;
    this.mCollectTv = mCollectTv;
    this.mContentTv = mContentTv;
    this.mCoverIv = mCoverIv;
    this.mListenerLl = mListenerLl;
    this.mListenerNumTv = mListenerNumTv;
    this.mNameTv = mNameTv;
    this.mPlayAllIv = mPlayAllIv;
    this.mPlayAllLl = mPlayAllLl;
    this.mPlayAllTv = mPlayAllTv;
    this.mPlayNumTv = mPlayNumTv;
    this.mSoundRv = mSoundRv;
    this.mTitleTv = mTitleTv;
    this.mTopBgIv = mTopBgIv;
    this.mTopWhiteBgIv = mTopWhiteBgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, layout params declared on the layout
   * root are not applied, and the view stays detached.
   */
  @NonNull
  public static ActivityPoemGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // for the root and the inflater returns the layout's own root; the addView below does the
    // attaching, and bind always receives that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_poem_group_detail, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemGroupDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so when several
    // views are missing the exception names only the first one in this order.
    missingId: {
      id = R.id.collapsingtoolbarLayout;
      // findChildViewById searches below rootView and skips rootView itself; its generic result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      CollapsingToolbarLayout collapsingtoolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_play;
      View llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }
      // The nested binding is built as soon as the ll_play view is found and before mAppBar is
      // looked up, so anything that call throws surfaces ahead of the later missing-view checks.
      LayoutBottomPlayBinding binding_llPlay = LayoutBottomPlayBinding.bind(llPlay);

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

      id = R.id.mCollectLl;
      LinearLayout mCollectLl = ViewBindings.findChildViewById(rootView, id);
      if (mCollectLl == null) {
        break missingId;
      }

      id = R.id.mCollectTv;
      TextView mCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mListenerLl;
      LinearLayout mListenerLl = ViewBindings.findChildViewById(rootView, id);
      if (mListenerLl == null) {
        break missingId;
      }

      id = R.id.mListenerNumTv;
      TextView mListenerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mListenerNumTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPlayAllIv;
      ImageView mPlayAllIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllIv == null) {
        break missingId;
      }

      id = R.id.mPlayAllLl;
      LinearLayout mPlayAllLl = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllLl == null) {
        break missingId;
      }

      id = R.id.mPlayAllTv;
      TextView mPlayAllTv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllTv == null) {
        break missingId;
      }

      id = R.id.mPlayNumTv;
      TextView mPlayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayNumTv == null) {
        break missingId;
      }

      id = R.id.mSoundRv;
      RecyclerView mSoundRv = ViewBindings.findChildViewById(rootView, id);
      if (mSoundRv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTopBgIv;
      ImageView mTopBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopBgIv == null) {
        break missingId;
      }

      id = R.id.mTopWhiteBgIv;
      ImageView mTopWhiteBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopWhiteBgIv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise, after every child check has
      // already passed.
      return new ActivityPoemGroupDetailBinding((ConstraintLayout) rootView,
          collapsingtoolbarLayout, binding_llPlay, mAppBar, mBackIv, mCollectLl, mCollectTv,
          mContentTv, mCoverIv, mListenerLl, mListenerNumTv, mNameTv, mPlayAllIv, mPlayAllLl,
          mPlayAllTv, mPlayNumTv, mSoundRv, mTitleTv, mTopBgIv, mTopWhiteBgIv);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a
    // package:type/entry string; for example, a missing mAppBar yields a message ending in
    // id/mAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
