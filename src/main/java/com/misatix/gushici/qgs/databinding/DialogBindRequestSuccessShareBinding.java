/*
 * Holds typed references to the sixteen required children of the dialog_bind_request_success_share
 * layout, whose root is a ConstraintLayout that also contains a nested ConstraintLayout. The
 * inflate overloads build the tree, and bind checks every id in order, constructing the holder
 * only when none is missing. A missing id stops the checks and raises an exception naming it. The
 * holder only stores references and sets no listeners or content on the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogBindRequestSuccessShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a different view from mContentCl, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mAppDescTv;

  @NonNull
  public final TextView mAppNameTv;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final ImageView mBg3Iv;

  @NonNull
  public final ImageView mCloseIv;

  /**
   * The nested ConstraintLayout found by id inside the root; it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final ImageView mLogoIv;

  /**
   * Declared as ImageView, like mQQTv, mQZoneTv and mWechatTv, so the layout element with this id
   * must be an ImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView mMomentTv;

  @NonNull
  public final FullFontTextView43 mNickNameTv;

  @NonNull
  public final ImageView mQQTv;

  @NonNull
  public final ImageView mQZoneTv;

  @NonNull
  public final FullFontTextView43 mRequestHint;

  @NonNull
  public final ImageView mWechatTv;

  /**
   * Private; bind calls it only after all sixteen lookups have returned non-null views, which
   * makes every field non-null.
   */
  private DialogBindRequestSuccessShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView mAppDescTv, @NonNull TextView mAppNameTv,
      @NonNull ImageView mAvatarIv, @NonNull ImageView mBg3Iv, @NonNull ImageView mCloseIv,
      @NonNull ConstraintLayout mContentCl, @NonNull FullFontTextView43 mDescTv,
      @NonNull ImageView mLineIv, @NonNull ImageView mLogoIv, @NonNull ImageView mMomentTv,
      @NonNull FullFontTextView43 mNickNameTv, @NonNull ImageView mQQTv,
      @NonNull ImageView mQZoneTv, @NonNull FullFontTextView43 mRequestHint,
      @NonNull ImageView mWechatTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mAppDescTv = mAppDescTv;
    this.mAppNameTv = mAppNameTv;
    this.mAvatarIv = mAvatarIv;
    this.mBg3Iv = mBg3Iv;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mDescTv = mDescTv;
    this.mLineIv = mLineIv;
    this.mLogoIv = mLogoIv;
    this.mMomentTv = mMomentTv;
    this.mNickNameTv = mNickNameTv;
    this.mQQTv = mQQTv;
    this.mQZoneTv = mQZoneTv;
    this.mRequestHint = mRequestHint;
    this.mWechatTv = mWechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindRequestSuccessShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindRequestSuccessShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; if attachToParent is
    // true, the separate addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_request_success_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindRequestSuccessShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order follows the constructor parameters. For example, if the first six views are
    // found but mContentCl is not, id is left at R.id.mContentCl, the nine later lookups are
    // skipped, and control falls through to the throw.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mAppDescTv;
      TextView mAppDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mAppDescTv == null) {
        break missingId;
      }

      id = R.id.mAppNameTv;
      TextView mAppNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mAppNameTv == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mBg3Iv;
      ImageView mBg3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBg3Iv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      // The assignment casts the lookup result to ConstraintLayout; an element with this id of
      // another class throws ClassCastException here instead of going to the missing-view path.
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mLogoIv;
      ImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mMomentTv;
      // An element with this id that is a TextView and not an ImageView would throw
      // ClassCastException at this assignment, because the field type is ImageView.
      ImageView mMomentTv = ViewBindings.findChildViewById(rootView, id);
      if (mMomentTv == null) {
        break missingId;
      }

      id = R.id.mNickNameTv;
      FullFontTextView43 mNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameTv == null) {
        break missingId;
      }

      id = R.id.mQQTv;
      ImageView mQQTv = ViewBindings.findChildViewById(rootView, id);
      if (mQQTv == null) {
        break missingId;
      }

      id = R.id.mQZoneTv;
      ImageView mQZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mQZoneTv == null) {
        break missingId;
      }

      id = R.id.mRequestHint;
      FullFontTextView43 mRequestHint = ViewBindings.findChildViewById(rootView, id);
      if (mRequestHint == null) {
        break missingId;
      }

      id = R.id.mWechatTv;
      ImageView mWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatTv == null) {
        break missingId;
      }

      // Reached only with all sixteen views present; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogBindRequestSuccessShareBinding((ConstraintLayout) rootView, imageView,
          mAppDescTv, mAppNameTv, mAvatarIv, mBg3Iv, mCloseIv, mContentCl, mDescTv, mLineIv,
          mLogoIv, mMomentTv, mNickNameTv, mQQTv, mQZoneTv, mRequestHint, mWechatTv);
    }
    // Runs only after a break. getResourceName returns package:id/entry text, so the exception
    // message names the first absent view, such as one ending in id/mContentCl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
