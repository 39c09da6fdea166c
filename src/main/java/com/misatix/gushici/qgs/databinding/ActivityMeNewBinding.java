/*
 * Binds the activity_me_new layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up each child by its R.id, checks that it is
 * present, and passes all of them with the root to the private constructor. Because only bind
 * reaches the constructor, an instance exists only when every listed view was found, which is what
 * lets each field carry @NonNull. Callers read views through the final fields and show the top
 * ConstraintLayout via getRoot, and a layout missing any listed id makes bind throw instead of
 * returning a partial binding.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMeNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be that class or a subclass, otherwise a ClassCastException is thrown there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding points at the same
   * views for its whole life; inflating again yields a new binding with new view objects rather
   * than updating this one.
   */
  @NonNull
  public final FontTextView34 fontTextView345;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final LinearLayout llNavSwitch;

  @NonNull
  public final FontTextView34 mAboutTv;

  @NonNull
  public final CircleImageView mAvatarIv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final FontTextView34 mBindMobileTv;

  @NonNull
  public final ImageView mBottomBgIv;

  @NonNull
  public final ImageView mCopyIv;

  @NonNull
  public final ImageView mEditIv;

  @NonNull
  public final CircleImageView mFeedbackCiv;

  @NonNull
  public final FontTextView34 mFeedbackTv;

  @NonNull
  public final FullFontTextView43 mGetVipGuideTv;

  @NonNull
  public final GridLayout mGl;

  @NonNull
  public final FontTextView34 mLearnProtectTv;

  @NonNull
  public final FullFontTextView43 mLimitTimeTv;

  @NonNull
  public final LottieAnimationView mMiniModuleTv;

  @NonNull
  public final FontTextView34 mMyFavoriteTv;

  @NonNull
  public final TextView mNicknameTv;

  @NonNull
  public final FontTextView34 mPraiseTv;

  @NonNull
  public final FontTextView34 mQQGroupIv;

  @NonNull
  public final FontTextView34 mRecordTv;

  @NonNull
  public final FontTextView34 mReportTv;

  @NonNull
  public final FontTextView34 mSettingTv;

  @NonNull
  public final FontTextView34 mShareAppTv;

  @NonNull
  public final TextView mUserIdTv;

  @NonNull
  public final ImageView mUserInfoIv;

  @NonNull
  public final FontTextView34 mViewRecordTv;

  @NonNull
  public final ImageView mVipGuideIv;

  @NonNull
  public final TextView mVipOptionTv;

  @NonNull
  public final ImageView mVipTagIv;

  /**
   * Stores its arguments without checking them, because bind, the sole caller, has already
   * rejected nulls. Adding a view means adding a field, a parameter here and a matching lookup in
   * bind, with the argument order in bind's final call kept identical to this parameter list.
   */
  private ActivityMeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView34 fontTextView345, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull LinearLayout llNavSwitch,
      @NonNull FontTextView34 mAboutTv, @NonNull CircleImageView mAvatarIv,
      @NonNull ImageView mBackIv, @NonNull FontTextView34 mBindMobileTv,
      @NonNull ImageView mBottomBgIv, @NonNull ImageView mCopyIv, @NonNull ImageView mEditIv,
      @NonNull CircleImageView mFeedbackCiv, @NonNull FontTextView34 mFeedbackTv,
      @NonNull FullFontTextView43 mGetVipGuideTv, @NonNull GridLayout mGl,
      @NonNull FontTextView34 mLearnProtectTv, @NonNull FullFontTextView43 mLimitTimeTv,
      @NonNull LottieAnimationView mMiniModuleTv, @NonNull FontTextView34 mMyFavoriteTv,
      @NonNull TextView mNicknameTv, @NonNull FontTextView34 mPraiseTv,
      @NonNull FontTextView34 mQQGroupIv, @NonNull FontTextView34 mRecordTv,
      @NonNull FontTextView34 mReportTv, @NonNull FontTextView34 mSettingTv,
      @NonNull FontTextView34 mShareAppTv, @NonNull TextView mUserIdTv,
      @NonNull ImageView mUserInfoIv, @NonNull FontTextView34 mViewRecordTv,
      @NonNull ImageView mVipGuideIv, @NonNull TextView mVipOptionTv,
      @NonNull ImageView mVipTagIv) {
    this.rootView = rootView;
    this.fontTextView345 = fontTextView345;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.llNavSwitch = llNavSwitch;
    this.mAboutTv = mAboutTv;
    this.mAvatarIv = mAvatarIv;
    this.mBackIv = mBackIv;
    this.mBindMobileTv = mBindMobileTv;
    this.mBottomBgIv = mBottomBgIv;
    this.mCopyIv = mCopyIv;
    this.mEditIv = mEditIv;
    this.mFeedbackCiv = mFeedbackCiv;
    this.mFeedbackTv = mFeedbackTv;
    this.mGetVipGuideTv = mGetVipGuideTv;
    this.mGl = mGl;
    this.mLearnProtectTv = mLearnProtectTv;
    this.mLimitTimeTv = mLimitTimeTv;
    this.mMiniModuleTv = mMiniModuleTv;
    this.mMyFavoriteTv = mMyFavoriteTv;
    this.mNicknameTv = mNicknameTv;
    this.mPraiseTv = mPraiseTv;
    this.mQQGroupIv = mQQGroupIv;
    this.mRecordTv = mRecordTv;
    this.mReportTv = mReportTv;
    this.mSettingTv = mSettingTv;
    this.mShareAppTv = mShareAppTv;
    this.mUserIdTv = mUserIdTv;
    this.mUserInfoIv = mUserInfoIv;
    this.mViewRecordTv = mViewRecordTv;
    this.mVipGuideIv = mVipGuideIv;
    this.mVipOptionTv = mVipOptionTv;
    this.mVipTagIv = mVipTagIv;
  }

  /**
   * Returns the same object bind received, so every view reached through the fields is a
   * descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() into a window
   * or container itself.
   */
  @NonNull
  public static ActivityMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent and false, this behaves like the one-argument version.
   */
  @NonNull
  public static ActivityMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root can get layout parameters generated from it. attachToRoot stays
    // false so that inflate returns the inflated root rather than the parent, and attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_me_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true and an id is missing, the
    // exception is thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, as long as every id listed
   * below can be found under rootView.
   */
  @NonNull
  public static ActivityMeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A failed lookup leaves this labeled block with break, skipping the constructor call. The
    // code after the block then reads id, which still holds the id just tried. Lookups run in a
    // fixed order, so when several views are missing only the first one in this order is reported.
    missingId: {
      // findChildViewById returns a generically typed view, so each local's declared type must
      // match the view class in the layout. A mismatch fails with a ClassCastException on the
      // assignment, not with the missing-view error below.
      id = R.id.fontTextView345;
      FontTextView34 fontTextView345 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView345 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is llNavSwitch, so renaming the id in the
      // layout means changing this reference, and the field name can stay as it is.
      id = R.id.ll_nav_switch;
      LinearLayout llNavSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llNavSwitch == null) {
        break missingId;
      }

      id = R.id.mAboutTv;
      FontTextView34 mAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (mAboutTv == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      CircleImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBindMobileTv;
      FontTextView34 mBindMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindMobileTv == null) {
        break missingId;
      }

      id = R.id.mBottomBgIv;
      ImageView mBottomBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBgIv == null) {
        break missingId;
      }

      id = R.id.mCopyIv;
      ImageView mCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (mCopyIv == null) {
        break missingId;
      }

      id = R.id.mEditIv;
      ImageView mEditIv = ViewBindings.findChildViewById(rootView, id);
      if (mEditIv == null) {
        break missingId;
      }

      id = R.id.mFeedbackCiv;
      CircleImageView mFeedbackCiv = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackCiv == null) {
        break missingId;
      }

      id = R.id.mFeedbackTv;
      FontTextView34 mFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackTv == null) {
        break missingId;
      }

      id = R.id.mGetVipGuideTv;
      FullFontTextView43 mGetVipGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (mGetVipGuideTv == null) {
        break missingId;
      }

      id = R.id.mGl;
      GridLayout mGl = ViewBindings.findChildViewById(rootView, id);
      if (mGl == null) {
        break missingId;
      }

      id = R.id.mLearnProtectTv;
      FontTextView34 mLearnProtectTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnProtectTv == null) {
        break missingId;
      }

      id = R.id.mLimitTimeTv;
      FullFontTextView43 mLimitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mLimitTimeTv == null) {
        break missingId;
      }

      id = R.id.mMiniModuleTv;
      LottieAnimationView mMiniModuleTv = ViewBindings.findChildViewById(rootView, id);
      if (mMiniModuleTv == null) {
        break missingId;
      }

      id = R.id.mMyFavoriteTv;
      FontTextView34 mMyFavoriteTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyFavoriteTv == null) {
        break missingId;
      }

      id = R.id.mNicknameTv;
      TextView mNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTv == null) {
        break missingId;
      }

      id = R.id.mPraiseTv;
      FontTextView34 mPraiseTv = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseTv == null) {
        break missingId;
      }

      id = R.id.mQQGroupIv;
      FontTextView34 mQQGroupIv = ViewBindings.findChildViewById(rootView, id);
      if (mQQGroupIv == null) {
        break missingId;
      }

      id = R.id.mRecordTv;
      FontTextView34 mRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTv == null) {
        break missingId;
      }

      id = R.id.mReportTv;
      FontTextView34 mReportTv = ViewBindings.findChildViewById(rootView, id);
      if (mReportTv == null) {
        break missingId;
      }

      id = R.id.mSettingTv;
      FontTextView34 mSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (mSettingTv == null) {
        break missingId;
      }

      id = R.id.mShareAppTv;
      FontTextView34 mShareAppTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareAppTv == null) {
        break missingId;
      }

      id = R.id.mUserIdTv;
      TextView mUserIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIdTv == null) {
        break missingId;
      }

      id = R.id.mUserInfoIv;
      ImageView mUserInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserInfoIv == null) {
        break missingId;
      }

      id = R.id.mViewRecordTv;
      FontTextView34 mViewRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mViewRecordTv == null) {
        break missingId;
      }

      id = R.id.mVipGuideIv;
      ImageView mVipGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipGuideIv == null) {
        break missingId;
      }

      id = R.id.mVipOptionTv;
      TextView mVipOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipOptionTv == null) {
        break missingId;
      }

      id = R.id.mVipTagIv;
      ImageView mVipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipTagIv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root type is not checked before this
      // cast, so a non-ConstraintLayout root passes all lookups and fails only here.
      return new ActivityMeNewBinding((ConstraintLayout) rootView, fontTextView345, imageView23,
          imageView24, llNavSwitch, mAboutTv, mAvatarIv, mBackIv, mBindMobileTv, mBottomBgIv,
          mCopyIv, mEditIv, mFeedbackCiv, mFeedbackTv, mGetVipGuideTv, mGl, mLearnProtectTv,
          mLimitTimeTv, mMiniModuleTv, mMyFavoriteTv, mNicknameTv, mPraiseTv, mQQGroupIv,
          mRecordTv, mReportTv, mSettingTv, mShareAppTv, mUserIdTv, mUserInfoIv, mViewRecordTv,
          mVipGuideIv, mVipOptionTv, mVipTagIv);
    }
    // Example: if mCopyIv is absent, id is R.id.mCopyIv when the block exits, getResourceName
    // returns a name of the form package:id/mCopyIv, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type will also catch a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
