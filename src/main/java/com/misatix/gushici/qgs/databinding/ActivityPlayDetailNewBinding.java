/*
 * Gives direct, typed access to the 24 required views of the activity_play_detail_new layout under
 * a ConstraintLayout root. Either inflate overload creates the tree and passes its root to bind.
 * bind resolves every child by id in a fixed order and builds the binding only if none is absent;
 * otherwise it throws and names the first missing id. Because the constructor is private and bind
 * checks each lookup, a caller holding an instance can use every field without null checks.
 * getRoot hands back the root given to bind.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityPlayDetailNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout instead
   * of the View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind, so it always refers to the view under the
   * matching id in this root, for as long as the binding lives.
   */
  @NonNull
  public final FullFontTextView43 mAuditionTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mBorderIv;

  @NonNull
  public final ImageView mBottomBgIv;

  @NonNull
  public final RadioButton mContentRb;

  @NonNull
  public final TextView mCurrentPositionTv;

  @NonNull
  public final FullFontTextView43 mDescTv;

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
  public final RadioButton mPicRb;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final ImageView mPreviousIv;

  @NonNull
  public final SeekBar mSb;

  @NonNull
  public final ImageView mShowDetailIv;

  @NonNull
  public final FontTextView34 mTitleTv;

  @NonNull
  public final ImageView mTypeBgIv;

  @NonNull
  public final RadioGroup mTypeRg;

  @NonNull
  public final ImageView mVipPointIv;

  @NonNull
  public final ViewPager2 mVp2;

  /**
   * Although its id is generic, this view is as mandatory as the others: bind looks it up last and
   * fails if the layout lacks it.
   */
  @NonNull
  public final TextView textView6;

  /**
   * Private so that bind is the single factory; the body copies all 25 references in order and
   * validates none of them, depending on bind's checks.
   */
  private ActivityPlayDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mAuditionTv, @NonNull ImageView mBackIv,
      @NonNull ImageView mBorderIv, @NonNull ImageView mBottomBgIv,
      @NonNull RadioButton mContentRb, @NonNull TextView mCurrentPositionTv,
      @NonNull FullFontTextView43 mDescTv, @NonNull TextView mDurationTv,
      @NonNull ImageView mFavoriteIv, @NonNull ImageView mListIv, @NonNull ImageView mModeIv,
      @NonNull ImageView mNextIv, @NonNull ImageView mPauseIv, @NonNull RadioButton mPicRb,
      @NonNull ImageView mPlayIv, @NonNull ImageView mPreviousIv, @NonNull SeekBar mSb,
      @NonNull ImageView mShowDetailIv, @NonNull FontTextView34 mTitleTv,
      @NonNull ImageView mTypeBgIv, @NonNull RadioGroup mTypeRg, @NonNull ImageView mVipPointIv,
      @NonNull ViewPager2 mVp2, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.mAuditionTv = mAuditionTv;
    this.mBackIv = mBackIv;
    this.mBorderIv = mBorderIv;
    this.mBottomBgIv = mBottomBgIv;
    this.mContentRb = mContentRb;
    this.mCurrentPositionTv = mCurrentPositionTv;
    this.mDescTv = mDescTv;
    this.mDurationTv = mDurationTv;
    this.mFavoriteIv = mFavoriteIv;
    this.mListIv = mListIv;
    this.mModeIv = mModeIv;
    this.mNextIv = mNextIv;
    this.mPauseIv = mPauseIv;
    this.mPicRb = mPicRb;
    this.mPlayIv = mPlayIv;
    this.mPreviousIv = mPreviousIv;
    this.mSb = mSb;
    this.mShowDetailIv = mShowDetailIv;
    this.mTitleTv = mTitleTv;
    this.mTypeBgIv = mTypeBgIv;
    this.mTypeRg = mTypeRg;
    this.mVipPointIv = mVipPointIv;
    this.mVp2 = mVp2;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the object passed to bind, not a copy, so it can be attached or set as content
    // directly.
    return rootView;
  }

  @NonNull
  public static ActivityPlayDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; the parent only supplies layout params. Attaching
    // manually below makes inflate return the layout root itself, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_play_detail_new, parent, false);
    // A true flag with a null parent fails on the addView call, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayDetailNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The locals declared in this block go out of scope at any break, so only id, declared outside
    // it, carries information to the error path. Lookups run in constructor order: if mPauseIv and
    // mSb are both absent, id still holds R.id.mPauseIv when the block exits.
    missingId: {
      id = R.id.mAuditionTv;
      FullFontTextView43 mAuditionTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuditionTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBorderIv;
      ImageView mBorderIv = ViewBindings.findChildViewById(rootView, id);
      if (mBorderIv == null) {
        break missingId;
      }

      id = R.id.mBottomBgIv;
      ImageView mBottomBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBgIv == null) {
        break missingId;
      }

      id = R.id.mContentRb;
      RadioButton mContentRb = ViewBindings.findChildViewById(rootView, id);
      if (mContentRb == null) {
        break missingId;
      }

      id = R.id.mCurrentPositionTv;
      TextView mCurrentPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentPositionTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mPicRb;
      RadioButton mPicRb = ViewBindings.findChildViewById(rootView, id);
      if (mPicRb == null) {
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

      id = R.id.mSb;
      SeekBar mSb = ViewBindings.findChildViewById(rootView, id);
      if (mSb == null) {
        break missingId;
      }

      id = R.id.mShowDetailIv;
      ImageView mShowDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (mShowDetailIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTypeBgIv;
      ImageView mTypeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mTypeBgIv == null) {
        break missingId;
      }

      id = R.id.mTypeRg;
      RadioGroup mTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (mTypeRg == null) {
        break missingId;
      }

      id = R.id.mVipPointIv;
      ImageView mVipPointIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipPointIv == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivityPlayDetailNewBinding((ConstraintLayout) rootView, mAuditionTv, mBackIv,
          mBorderIv, mBottomBgIv, mContentRb, mCurrentPositionTv, mDescTv, mDurationTv, mFavoriteIv,
          mListIv, mModeIv, mNextIv, mPauseIv, mPicRb, mPlayIv, mPreviousIv, mSb, mShowDetailIv,
          mTitleTv, mTypeBgIv, mTypeRg, mVipPointIv, mVp2, textView6);
    }
    // Converts the int id to its resource name, such as package:id/mPauseIv, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
