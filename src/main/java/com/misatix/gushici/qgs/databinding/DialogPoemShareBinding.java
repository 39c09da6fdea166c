/*
 * Inflates the dialog_poem_share layout and binds its ConstraintLayout root and fifteen child
 * views to public final fields. Both inflate overloads delegate to bind. bind searches below the
 * root for each id in field order and builds the binding only when all fifteen are found;
 * otherwise it throws, naming the first id that was missing. Some views are typed more narrowly
 * than View, so the layout's elements must match those classes.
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

import com.noober.background.view.BLConstraintLayout;
import com.misatix.gushici.qgs.R;

public final class DialogPoemShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mAppDescTv;

  @NonNull
  public final TextView mAppNameTv;

  /**
   * Typed as BLConstraintLayout while the root is a plain ConstraintLayout, so the element with
   * this id must be that library class or a subclass.
   */
  @NonNull
  public final BLConstraintLayout mCl;

  @NonNull
  public final ImageView mCloseIv;

  /**
   * A second, nested ConstraintLayout found by id below the root, so it is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mDynastyTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final ImageView mLogoIv;

  /**
   * Typed ImageView, as are mQQTv, mQZoneTv and mWechatTv; the elements with these ids must be
   * ImageViews, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mMomentTv;

  @NonNull
  public final ImageView mQQTv;

  @NonNull
  public final ImageView mQZoneTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mWechatTv;

  /**
   * Private, so the only caller is bind, after every one of the fifteen lookups has returned a
   * view.
   */
  private DialogPoemShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView mAppDescTv, @NonNull TextView mAppNameTv, @NonNull BLConstraintLayout mCl,
      @NonNull ImageView mCloseIv, @NonNull ConstraintLayout mContentCl,
      @NonNull TextView mContentTv, @NonNull TextView mDynastyTv, @NonNull ImageView mLineIv,
      @NonNull ImageView mLogoIv, @NonNull ImageView mMomentTv, @NonNull ImageView mQQTv,
      @NonNull ImageView mQZoneTv, @NonNull TextView mTitleTv, @NonNull ImageView mWechatTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mAppDescTv = mAppDescTv;
    this.mAppNameTv = mAppNameTv;
    this.mCl = mCl;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mContentTv = mContentTv;
    this.mDynastyTv = mDynastyTv;
    this.mLineIv = mLineIv;
    this.mLogoIv = mLogoIv;
    this.mMomentTv = mMomentTv;
    this.mQQTv = mQQTv;
    this.mQZoneTv = mQZoneTv;
    this.mTitleTv = mTitleTv;
    this.mWechatTv = mWechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and its layout attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so inflate returns the layout's own root for bind; the view is added
    // by hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_poem_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoemShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups follow field order, so the error always names the earliest absent id: with mQQTv and
    // mWechatTv both missing, the message names mQQTv.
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

      id = R.id.mCl;
      BLConstraintLayout mCl = ViewBindings.findChildViewById(rootView, id);
      if (mCl == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDynastyTv;
      TextView mDynastyTv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyTv == null) {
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
      ImageView mMomentTv = ViewBindings.findChildViewById(rootView, id);
      if (mMomentTv == null) {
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

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWechatTv;
      ImageView mWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatTv == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout; any other root type makes this cast
      // throw ClassCastException.
      return new DialogPoemShareBinding((ConstraintLayout) rootView, imageView, mAppDescTv,
          mAppNameTv, mCl, mCloseIv, mContentCl, mContentTv, mDynastyTv, mLineIv, mLogoIv,
          mMomentTv, mQQTv, mQZoneTv, mTitleTv, mWechatTv);
    }
    // The id from the failed lookup is turned into its package:type/entry name, so the exception
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
