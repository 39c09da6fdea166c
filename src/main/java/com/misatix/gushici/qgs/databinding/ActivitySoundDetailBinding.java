/*
 * Holds typed references to the views of the activity_sound_detail layout, so callers don't have
 * to look each view up themselves. A caller gets an instance in one of two ways: inflate builds
 * the layout and hands its root to bind, or bind is called directly on a view tree that already
 * exists. bind looks up all 36 child views by id in a fixed order and constructs the object only
 * when every lookup succeeds, so each public field is non-null for the life of the binding. If a
 * view is missing, bind throws a NullPointerException that names the missing view's resource id.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

/**
 * Implements the androidx ViewBinding contract, whose one required method is getRoot. Instances
 * are immutable because every field is final and is set only in the private constructor.
 */
public final class ActivitySoundDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to the view whose id has the same name in the layout. The
   * declared type must match that view's class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView mAiListIv;

  @NonNull
  public final FullFontTextView43 mAuditionTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mBorderIv;

  @NonNull
  public final ImageView mBottomBgIv;

  @NonNull
  public final ImageView mClickIv;

  @NonNull
  public final RadioButton mContentRb;

  @NonNull
  public final TextView mCurrentPositionTv;

  @NonNull
  public final FullFontTextView43 mDescTv;

  /**
   * A nested ConstraintLayout found by id under the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout mDetailCl;

  @NonNull
  public final RadioButton mDetailRb;

  @NonNull
  public final TextView mDurationTv;

  @NonNull
  public final ImageView mFavoriteIv;

  @NonNull
  public final TextView mLearnTv;

  @NonNull
  public final ImageView mListIv;

  @NonNull
  public final RelativeLayout mListRl;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final ImageView mMidBgIv;

  @NonNull
  public final ImageView mMidBgIv1;

  @NonNull
  public final ImageView mModeIv;

  @NonNull
  public final ImageView mMoreIv;

  @NonNull
  public final ImageView mNextIv;

  @NonNull
  public final ImageView mPauseIv;

  @NonNull
  public final ConstraintLayout mPicCl;

  @NonNull
  public final ImageView mPinYinIv;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final ImageView mPreviousIv;

  @NonNull
  public final SeekBar mSb;

  @NonNull
  public final ImageView mShowDetailIv;

  @NonNull
  public final TextView mShowDetailTv;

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
   * Bound from the id tv_hit. It is the only field whose id does not match the field name.
   */
  @NonNull
  public final FontTextView34 tvHit;

  private ActivitySoundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAiListIv, @NonNull FullFontTextView43 mAuditionTv,
      @NonNull ImageView mBackIv, @NonNull ImageView mBorderIv, @NonNull ImageView mBottomBgIv,
      @NonNull ImageView mClickIv, @NonNull RadioButton mContentRb,
      @NonNull TextView mCurrentPositionTv, @NonNull FullFontTextView43 mDescTv,
      @NonNull ConstraintLayout mDetailCl, @NonNull RadioButton mDetailRb,
      @NonNull TextView mDurationTv, @NonNull ImageView mFavoriteIv, @NonNull TextView mLearnTv,
      @NonNull ImageView mListIv, @NonNull RelativeLayout mListRl, @NonNull ImageView mLogoIv,
      @NonNull ImageView mMidBgIv, @NonNull ImageView mMidBgIv1, @NonNull ImageView mModeIv,
      @NonNull ImageView mMoreIv, @NonNull ImageView mNextIv, @NonNull ImageView mPauseIv,
      @NonNull ConstraintLayout mPicCl, @NonNull ImageView mPinYinIv, @NonNull ImageView mPlayIv,
      @NonNull ImageView mPreviousIv, @NonNull SeekBar mSb, @NonNull ImageView mShowDetailIv,
      @NonNull TextView mShowDetailTv, @NonNull FontTextView34 mTitleTv,
      @NonNull ImageView mTypeBgIv, @NonNull RadioGroup mTypeRg, @NonNull ImageView mVipPointIv,
      @NonNull ViewPager2 mVp2, @NonNull FontTextView34 tvHit) {
    this.rootView = rootView;
    this.mAiListIv = mAiListIv;
    this.mAuditionTv = mAuditionTv;
    this.mBackIv = mBackIv;
    this.mBorderIv = mBorderIv;
    this.mBottomBgIv = mBottomBgIv;
    this.mClickIv = mClickIv;
    this.mContentRb = mContentRb;
    this.mCurrentPositionTv = mCurrentPositionTv;
    this.mDescTv = mDescTv;
    this.mDetailCl = mDetailCl;
    this.mDetailRb = mDetailRb;
    this.mDurationTv = mDurationTv;
    this.mFavoriteIv = mFavoriteIv;
    this.mLearnTv = mLearnTv;
    this.mListIv = mListIv;
    this.mListRl = mListRl;
    this.mLogoIv = mLogoIv;
    this.mMidBgIv = mMidBgIv;
    this.mMidBgIv1 = mMidBgIv1;
    this.mModeIv = mModeIv;
    this.mMoreIv = mMoreIv;
    this.mNextIv = mNextIv;
    this.mPauseIv = mPauseIv;
    this.mPicCl = mPicCl;
    this.mPinYinIv = mPinYinIv;
    this.mPlayIv = mPlayIv;
    this.mPreviousIv = mPreviousIv;
    this.mSb = mSb;
    this.mShowDetailIv = mShowDetailIv;
    this.mShowDetailTv = mShowDetailTv;
    this.mTitleTv = mTitleTv;
    this.mTypeBgIv = mTypeBgIv;
    this.mTypeRg = mTypeRg;
    this.mVipPointIv = mVipPointIv;
    this.mVp2 = mVp2;
    this.tvHit = tvHit;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to ConstraintLayout by the
   * cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use when there is no parent container: no layout params come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent. Passing parent still lets the inflater give the root layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.activity_sound_detail, parent, false);
    // Attaching by hand after inflation keeps root as the view handed to bind. A null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout. A root of another type makes the
   * cast at the end throw ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static ActivitySoundDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // resource id of the view that was not found. No later lookup runs after the first miss.
    missingId: {
      id = R.id.mAiListIv;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of yielding null.
      ImageView mAiListIv = ViewBindings.findChildViewById(rootView, id);
      if (mAiListIv == null) {
        break missingId;
      }

      // Example: if mAiListIv is found but mAuditionTv is not, this check breaks with id equal to
      // R.id.mAuditionTv, and the error message names that id.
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

      id = R.id.mClickIv;
      ImageView mClickIv = ViewBindings.findChildViewById(rootView, id);
      if (mClickIv == null) {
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

      id = R.id.mDetailCl;
      ConstraintLayout mDetailCl = ViewBindings.findChildViewById(rootView, id);
      if (mDetailCl == null) {
        break missingId;
      }

      id = R.id.mDetailRb;
      RadioButton mDetailRb = ViewBindings.findChildViewById(rootView, id);
      if (mDetailRb == null) {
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

      id = R.id.mLearnTv;
      TextView mLearnTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnTv == null) {
        break missingId;
      }

      id = R.id.mListIv;
      ImageView mListIv = ViewBindings.findChildViewById(rootView, id);
      if (mListIv == null) {
        break missingId;
      }

      id = R.id.mListRl;
      RelativeLayout mListRl = ViewBindings.findChildViewById(rootView, id);
      if (mListRl == null) {
        break missingId;
      }

      id = R.id.mLogoIv;
      ImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mMidBgIv;
      ImageView mMidBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mMidBgIv == null) {
        break missingId;
      }

      id = R.id.mMidBgIv1;
      ImageView mMidBgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mMidBgIv1 == null) {
        break missingId;
      }

      id = R.id.mModeIv;
      ImageView mModeIv = ViewBindings.findChildViewById(rootView, id);
      if (mModeIv == null) {
        break missingId;
      }

      id = R.id.mMoreIv;
      ImageView mMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreIv == null) {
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

      id = R.id.mPicCl;
      ConstraintLayout mPicCl = ViewBindings.findChildViewById(rootView, id);
      if (mPicCl == null) {
        break missingId;
      }

      id = R.id.mPinYinIv;
      ImageView mPinYinIv = ViewBindings.findChildViewById(rootView, id);
      if (mPinYinIv == null) {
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

      id = R.id.mShowDetailTv;
      TextView mShowDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mShowDetailTv == null) {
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

      // The id used here is tv_hit, so a miss reports tv_hit, not tvHit.
      id = R.id.tv_hit;
      FontTextView34 tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. This is also where rootView is cast to
      // ConstraintLayout.
      return new ActivitySoundDetailBinding((ConstraintLayout) rootView, mAiListIv, mAuditionTv,
          mBackIv, mBorderIv, mBottomBgIv, mClickIv, mContentRb, mCurrentPositionTv, mDescTv,
          mDetailCl, mDetailRb, mDurationTv, mFavoriteIv, mLearnTv, mListIv, mListRl, mLogoIv,
          mMidBgIv, mMidBgIv1, mModeIv, mMoreIv, mNextIv, mPauseIv, mPicCl, mPinYinIv, mPlayIv,
          mPreviousIv, mSb, mShowDetailIv, mShowDetailTv, mTitleTv, mTypeBgIv, mTypeRg, mVipPointIv,
          mVp2, tvHit);
    }
    // Converts the saved int id back into its full resource name, of the form package:id/name, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. No binding is created, so a caller never
    // receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
