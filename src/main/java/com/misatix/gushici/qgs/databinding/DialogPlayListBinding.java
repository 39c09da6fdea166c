/*
 * Inflates the dialog_play_list layout and binds its root and twelve child views, including a
 * RecyclerView, a SmartRefreshLayout, a LottieAnimationView and the app's MarqueTextView. Both
 * inflate overloads delegate to bind. bind looks up each id among the root's descendants in field
 * order and either returns a complete binding or throws with the first missing id. No state is
 * kept beyond the final view references.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.MarqueTextView;

/**
 * All view fields are public and final, so callers work on the views directly but cannot swap one
 * out after bind.
 */
public final class DialogPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  /**
   * A nested ConstraintLayout, separate from the root. Lookups search only below the root, so this
   * id cannot be on the root element itself.
   */
  @NonNull
  public final ConstraintLayout mBottomBar;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final TextView mListTitleTv;

  @NonNull
  public final ImageView mNextIv;

  @NonNull
  public final ImageView mPauseIv;

  @NonNull
  public final ImageView mPlayIv;

  /**
   * Declared with the animation library's type, so callers can use its API without casting.
   */
  @NonNull
  public final LottieAnimationView mPlayLav;

  @NonNull
  public final ImageView mPreviousIv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * Typed as the app's MarqueTextView rather than TextView, so the element with this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueTextView mTitleTv;

  /**
   * Private, so bind is the only way in, and it calls this only after all twelve lookups return
   * non-null.
   */
  private DialogPlayListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
      @NonNull ConstraintLayout mBottomBar, @NonNull ImageView mLineIv,
      @NonNull TextView mListTitleTv, @NonNull ImageView mNextIv, @NonNull ImageView mPauseIv,
      @NonNull ImageView mPlayIv, @NonNull LottieAnimationView mPlayLav,
      @NonNull ImageView mPreviousIv, @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl,
      @NonNull MarqueTextView mTitleTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mBottomBar = mBottomBar;
    this.mLineIv = mLineIv;
    this.mListTitleTv = mListTitleTv;
    this.mNextIv = mNextIv;
    this.mPauseIv = mPauseIv;
    this.mPlayIv = mPlayIv;
    this.mPlayLav = mPlayLav;
    this.mPreviousIv = mPreviousIv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so inflate returns the layout's own root, which bind needs. The
    // parent is added to by hand instead, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each view is looked up once, in a fixed order. Because findChildViewById returns null when
    // the root is not a ViewGroup, such a root fails on the first lookup and the error names
    // mBackIv.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBottomBar;
      ConstraintLayout mBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBar == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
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

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other top
      // element.
      return new DialogPlayListBinding((ConstraintLayout) rootView, mBackIv, mBottomBar, mLineIv,
          mListTitleTv, mNextIv, mPauseIv, mPlayIv, mPlayLav, mPreviousIv, mRlv, mSrl, mTitleTv);
    }
    // The id left by the failed lookup is turned into its resource name, so the exception says
    // which view the layout lacks, for example one ending in id/mSrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
