/*
 * Wraps the profile screen layout in a typed object that exposes each of its required views as a
 * field. Either inflate method builds the tree from R.layout.activity_me and then delegates to
 * bind. bind looks up twenty-one child views one after another and throws if any is missing. If
 * all are found, it hands them with the root to the private constructor. No state is shared
 * between bindings; each holds references into its own view tree.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

/**
 * Only bind constructs this class, so a binding never exists with a missing view.
 */
public final class ActivityMeBinding implements ViewBinding {
  /**
   * The root is not among the id lookups; bind casts the view it was given to ConstraintLayout and
   * stores it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null once construction finishes, since each comes from a
   * lookup that bind checked before building the object.
   */
  @NonNull
  public final TextView mAboutTv;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Typed as androidx CardView, so the layout element with this id has to be that class for the
   * lookup result to be assignable.
   */
  @NonNull
  public final CardView mContentCv;

  @NonNull
  public final ImageView mEditIv;

  @NonNull
  public final TextView mFeedbackTv;

  @NonNull
  public final TextView mGetVipGuideTv;

  @NonNull
  public final TextView mLimitTimeTv;

  @NonNull
  public final TextView mMyFavoriteTv;

  @NonNull
  public final TextView mNicknameTv;

  @NonNull
  public final TextView mPraiseTv;

  @NonNull
  public final TextView mRecordTv;

  @NonNull
  public final TextView mSettingTv;

  @NonNull
  public final TextView mShareAppTv;

  @NonNull
  public final ImageView mTitleBgIv;

  @NonNull
  public final TextView mUserIdTv;

  @NonNull
  public final TextView mViewRecordTv;

  @NonNull
  public final ImageView mVipGuideIv;

  @NonNull
  public final TextView mVipOptionTv;

  @NonNull
  public final ImageView mVipTagIv;

  @NonNull
  public final ImageView mWrapper2Iv;

  /**
   * Private, and its parameters mirror the field order. Adding a view to the layout means adding a
   * field, a parameter here and a lookup in bind.
   */
  private ActivityMeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAboutTv,
      @NonNull ImageView mAvatarIv, @NonNull ImageView mBackIv, @NonNull CardView mContentCv,
      @NonNull ImageView mEditIv, @NonNull TextView mFeedbackTv, @NonNull TextView mGetVipGuideTv,
      @NonNull TextView mLimitTimeTv, @NonNull TextView mMyFavoriteTv, @NonNull TextView mNicknameTv,
      @NonNull TextView mPraiseTv, @NonNull TextView mRecordTv, @NonNull TextView mSettingTv,
      @NonNull TextView mShareAppTv, @NonNull ImageView mTitleBgIv, @NonNull TextView mUserIdTv,
      @NonNull TextView mViewRecordTv, @NonNull ImageView mVipGuideIv,
      @NonNull TextView mVipOptionTv, @NonNull ImageView mVipTagIv, @NonNull ImageView mWrapper2Iv) {
    // Stores references only; nothing is configured or read from the views here.
    this.rootView = rootView;
    this.mAboutTv = mAboutTv;
    this.mAvatarIv = mAvatarIv;
    this.mBackIv = mBackIv;
    this.mContentCv = mContentCv;
    this.mEditIv = mEditIv;
    this.mFeedbackTv = mFeedbackTv;
    this.mGetVipGuideTv = mGetVipGuideTv;
    this.mLimitTimeTv = mLimitTimeTv;
    this.mMyFavoriteTv = mMyFavoriteTv;
    this.mNicknameTv = mNicknameTv;
    this.mPraiseTv = mPraiseTv;
    this.mRecordTv = mRecordTv;
    this.mSettingTv = mSettingTv;
    this.mShareAppTv = mShareAppTv;
    this.mTitleBgIv = mTitleBgIv;
    this.mUserIdTv = mUserIdTv;
    this.mViewRecordTv = mViewRecordTv;
    this.mVipGuideIv = mVipGuideIv;
    this.mVipOptionTv = mVipOptionTv;
    this.mVipTagIv = mVipTagIv;
    this.mWrapper2Iv = mWrapper2Iv;
  }

  /**
   * Gives back the ConstraintLayout root stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller's parent is only used during inflation; whether the result is added to it depends
   * on attachToParent.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. LayoutInflater would return the parent instead of the layout
    // root if it attached, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path is used whether or not the root was attached, so a missing view fails
    // both the same way.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The lookups stop at the first absent view,
   * so later views are never searched once one fails.
   */
  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step writes id before the lookup, so on a break id always holds the id of the view
      // that was not found.
      id = R.id.mAboutTv;
      TextView mAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (mAboutTv == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the local variable, so this call returns a
      // CardView.
      id = R.id.mContentCv;
      CardView mContentCv = ViewBindings.findChildViewById(rootView, id);
      if (mContentCv == null) {
        break missingId;
      }

      id = R.id.mEditIv;
      ImageView mEditIv = ViewBindings.findChildViewById(rootView, id);
      if (mEditIv == null) {
        break missingId;
      }

      id = R.id.mFeedbackTv;
      TextView mFeedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackTv == null) {
        break missingId;
      }

      id = R.id.mGetVipGuideTv;
      TextView mGetVipGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (mGetVipGuideTv == null) {
        break missingId;
      }

      id = R.id.mLimitTimeTv;
      TextView mLimitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mLimitTimeTv == null) {
        break missingId;
      }

      id = R.id.mMyFavoriteTv;
      TextView mMyFavoriteTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyFavoriteTv == null) {
        break missingId;
      }

      id = R.id.mNicknameTv;
      TextView mNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTv == null) {
        break missingId;
      }

      id = R.id.mPraiseTv;
      TextView mPraiseTv = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseTv == null) {
        break missingId;
      }

      id = R.id.mRecordTv;
      TextView mRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTv == null) {
        break missingId;
      }

      id = R.id.mSettingTv;
      TextView mSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (mSettingTv == null) {
        break missingId;
      }

      id = R.id.mShareAppTv;
      TextView mShareAppTv = ViewBindings.findChildViewById(rootView, id);
      if (mShareAppTv == null) {
        break missingId;
      }

      id = R.id.mTitleBgIv;
      ImageView mTitleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBgIv == null) {
        break missingId;
      }

      id = R.id.mUserIdTv;
      TextView mUserIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserIdTv == null) {
        break missingId;
      }

      id = R.id.mViewRecordTv;
      TextView mViewRecordTv = ViewBindings.findChildViewById(rootView, id);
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

      // The last lookup; if only this view is missing, all twenty earlier lookups succeed and id
      // ends as R.id.mWrapper2Iv.
      id = R.id.mWrapper2Iv;
      ImageView mWrapper2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mWrapper2Iv == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups found views. The root cast throws
      // ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityMeBinding((ConstraintLayout) rootView, mAboutTv, mAvatarIv, mBackIv,
          mContentCv, mEditIv, mFeedbackTv, mGetVipGuideTv, mLimitTimeTv, mMyFavoriteTv,
          mNicknameTv, mPraiseTv, mRecordTv, mSettingTv, mShareAppTv, mTitleBgIv, mUserIdTv,
          mViewRecordTv, mVipGuideIv, mVipOptionTv, mVipTagIv, mWrapper2Iv);
    }
    // Reached only through a break. getResourceName gives a readable package:id/entry name for the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
