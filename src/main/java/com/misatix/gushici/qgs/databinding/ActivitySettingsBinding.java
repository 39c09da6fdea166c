/*
 * Gives typed access to the activity_settings layout: its ConstraintLayout root and twenty-four
 * required child views. The inflate overloads build the tree and pass its root to bind, which
 * resolves the twenty-four ids one after another. At the first id with no matching view, bind
 * stops and throws NullPointerException naming that id. A returned binding therefore always has
 * every field set. The fields are public and final, so callers read them directly and cannot
 * reassign them.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox mBackgroundBgmPlayCb;

  @NonNull
  public final FullFontTextView43 mBackgroundBgmTv;

  @NonNull
  public final FullFontTextView43 mBeiAnNoTv;

  @NonNull
  public final CheckBox mBgmPlayCb;

  @NonNull
  public final FullFontTextView43 mBgmTv;

  @NonNull
  public final FullFontTextView43 mBindMobileTv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final FullFontTextView43 mDeleteAccountTv;

  /**
   * Only mLine1Iv to mLine7Iv and mLine10Iv are bound here; no other views of the layout can be
   * reached through this class.
   */
  @NonNull
  public final ImageView mLine10Iv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final ImageView mLine3Iv;

  @NonNull
  public final ImageView mLine4Iv;

  @NonNull
  public final ImageView mLine5Iv;

  @NonNull
  public final ImageView mLine6Iv;

  @NonNull
  public final ImageView mLine7Iv;

  @NonNull
  public final TextView mLogoutTv;

  @NonNull
  public final FullFontTextView43 mPermissionManagerTv;

  @NonNull
  public final CheckBox mRecommendCb;

  @NonNull
  public final FullFontTextView43 mRecommendTv;

  @NonNull
  public final FullFontTextView43 mRepresentationsTv;

  @NonNull
  public final TextView mSwitchTv;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final FullFontTextView43 mWithdrawPermissionTv;

  /**
   * Private, so every instance comes from bind; the argument order must match the call in bind
   * exactly, because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox mBackgroundBgmPlayCb, @NonNull FullFontTextView43 mBackgroundBgmTv,
      @NonNull FullFontTextView43 mBeiAnNoTv, @NonNull CheckBox mBgmPlayCb,
      @NonNull FullFontTextView43 mBgmTv, @NonNull FullFontTextView43 mBindMobileTv,
      @NonNull ConstraintLayout mContentCl, @NonNull FullFontTextView43 mDeleteAccountTv,
      @NonNull ImageView mLine10Iv, @NonNull ImageView mLine1Iv, @NonNull ImageView mLine2Iv,
      @NonNull ImageView mLine3Iv, @NonNull ImageView mLine4Iv, @NonNull ImageView mLine5Iv,
      @NonNull ImageView mLine6Iv, @NonNull ImageView mLine7Iv, @NonNull TextView mLogoutTv,
      @NonNull FullFontTextView43 mPermissionManagerTv, @NonNull CheckBox mRecommendCb,
      @NonNull FullFontTextView43 mRecommendTv, @NonNull FullFontTextView43 mRepresentationsTv,
      @NonNull TextView mSwitchTv, @NonNull TitleBar mTitleBar,
      @NonNull FullFontTextView43 mWithdrawPermissionTv) {
    this.rootView = rootView;
    this.mBackgroundBgmPlayCb = mBackgroundBgmPlayCb;
    this.mBackgroundBgmTv = mBackgroundBgmTv;
    this.mBeiAnNoTv = mBeiAnNoTv;
    this.mBgmPlayCb = mBgmPlayCb;
    this.mBgmTv = mBgmTv;
    this.mBindMobileTv = mBindMobileTv;
    this.mContentCl = mContentCl;
    this.mDeleteAccountTv = mDeleteAccountTv;
    this.mLine10Iv = mLine10Iv;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mLine3Iv = mLine3Iv;
    this.mLine4Iv = mLine4Iv;
    this.mLine5Iv = mLine5Iv;
    this.mLine6Iv = mLine6Iv;
    this.mLine7Iv = mLine7Iv;
    this.mLogoutTv = mLogoutTv;
    this.mPermissionManagerTv = mPermissionManagerTv;
    this.mRecommendCb = mRecommendCb;
    this.mRecommendTv = mRecommendTv;
    this.mRepresentationsTv = mRepresentationsTv;
    this.mSwitchTv = mSwitchTv;
    this.mTitleBar = mTitleBar;
    this.mWithdrawPermissionTv = mWithdrawPermissionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root carries no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first failed lookup, leaving id set to that view's
    // id for the exception after the block.
    missingId: {
      id = R.id.mBackgroundBgmPlayCb;
      // Each lookup searches below rootView and casts the result to the local's type, so a view
      // with the right id but the wrong class throws ClassCastException here.
      CheckBox mBackgroundBgmPlayCb = ViewBindings.findChildViewById(rootView, id);
      if (mBackgroundBgmPlayCb == null) {
        break missingId;
      }

      id = R.id.mBackgroundBgmTv;
      FullFontTextView43 mBackgroundBgmTv = ViewBindings.findChildViewById(rootView, id);
      if (mBackgroundBgmTv == null) {
        break missingId;
      }

      id = R.id.mBeiAnNoTv;
      FullFontTextView43 mBeiAnNoTv = ViewBindings.findChildViewById(rootView, id);
      if (mBeiAnNoTv == null) {
        break missingId;
      }

      id = R.id.mBgmPlayCb;
      CheckBox mBgmPlayCb = ViewBindings.findChildViewById(rootView, id);
      if (mBgmPlayCb == null) {
        break missingId;
      }

      id = R.id.mBgmTv;
      FullFontTextView43 mBgmTv = ViewBindings.findChildViewById(rootView, id);
      if (mBgmTv == null) {
        break missingId;
      }

      id = R.id.mBindMobileTv;
      FullFontTextView43 mBindMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindMobileTv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mDeleteAccountTv;
      FullFontTextView43 mDeleteAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteAccountTv == null) {
        break missingId;
      }

      // The checks run in this order, so if both mLine10Iv and mLine1Iv are missing, the exception
      // names mLine10Iv, the one checked first.
      id = R.id.mLine10Iv;
      ImageView mLine10Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine10Iv == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mLine2Iv;
      ImageView mLine2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine2Iv == null) {
        break missingId;
      }

      id = R.id.mLine3Iv;
      ImageView mLine3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine3Iv == null) {
        break missingId;
      }

      id = R.id.mLine4Iv;
      ImageView mLine4Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine4Iv == null) {
        break missingId;
      }

      id = R.id.mLine5Iv;
      ImageView mLine5Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine5Iv == null) {
        break missingId;
      }

      id = R.id.mLine6Iv;
      ImageView mLine6Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine6Iv == null) {
        break missingId;
      }

      id = R.id.mLine7Iv;
      ImageView mLine7Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine7Iv == null) {
        break missingId;
      }

      id = R.id.mLogoutTv;
      TextView mLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoutTv == null) {
        break missingId;
      }

      // Because the found view is cast to FullFontTextView43, the layout must declare this id on
      // that widget or a subclass, not on a plain TextView.
      id = R.id.mPermissionManagerTv;
      FullFontTextView43 mPermissionManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionManagerTv == null) {
        break missingId;
      }

      id = R.id.mRecommendCb;
      CheckBox mRecommendCb = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendCb == null) {
        break missingId;
      }

      id = R.id.mRecommendTv;
      FullFontTextView43 mRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendTv == null) {
        break missingId;
      }

      id = R.id.mRepresentationsTv;
      FullFontTextView43 mRepresentationsTv = ViewBindings.findChildViewById(rootView, id);
      if (mRepresentationsTv == null) {
        break missingId;
      }

      id = R.id.mSwitchTv;
      TextView mSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchTv == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Last of the twenty-four checks; reaching the return below means every required view was
      // found.
      id = R.id.mWithdrawPermissionTv;
      FullFontTextView43 mWithdrawPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (mWithdrawPermissionTv == null) {
        break missingId;
      }

      // Casts rootView itself to ConstraintLayout, so bind must receive the layout's top-level
      // view and not one of its children.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, mBackgroundBgmPlayCb,
          mBackgroundBgmTv, mBeiAnNoTv, mBgmPlayCb, mBgmTv, mBindMobileTv, mContentCl,
          mDeleteAccountTv, mLine10Iv, mLine1Iv, mLine2Iv, mLine3Iv, mLine4Iv, mLine5Iv, mLine6Iv,
          mLine7Iv, mLogoutTv, mPermissionManagerTv, mRecommendCb, mRecommendTv, mRepresentationsTv,
          mSwitchTv, mTitleBar, mWithdrawPermissionTv);
    }
    // getResourceName gives the full package:type/entry name, so if only mSwitchTv is absent, the
    // message ends in id/mSwitchTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
