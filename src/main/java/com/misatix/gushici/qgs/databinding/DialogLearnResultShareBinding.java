/*
 * Inflates the dialog_learn_result_share layout, or wraps an existing view from it, and exposes
 * its root and eighteen child views as final fields. These are ImageViews, TextViews, a nested
 * ConstraintLayout and a RecyclerView. bind looks each child up by id in a fixed order, from
 * imageView through mWechatTv, and calls the private constructor only when all eighteen are found.
 * The first id that fails stops the lookups and becomes the subject of a NullPointerException.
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

import com.misatix.gushici.qgs.R;

public final class DialogLearnResultShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mAppDescTv;

  @NonNull
  public final TextView mAppNameTv;

  @NonNull
  public final ImageView mCloseIv;

  /**
   * Unlike a binding that reuses the root, this field comes from an id lookup, and bind requires
   * it like any other child.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final ImageView mLine3Iv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final ImageView mMomentTv;

  @NonNull
  public final ImageView mMoreIv;

  @NonNull
  public final ImageView mQQTv;

  @NonNull
  public final ImageView mQZoneTv;

  /**
   * The binding only finds this RecyclerView. It sets no adapter or layout manager, so the list
   * shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mWechatTv;

  /**
   * The constructor is private. Every instance goes through bind, which guarantees that no
   * argument is null.
   */
  private DialogLearnResultShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView mAppDescTv, @NonNull TextView mAppNameTv,
      @NonNull ImageView mCloseIv, @NonNull ConstraintLayout mContentCl, @NonNull TextView mDateTv,
      @NonNull TextView mDescTv, @NonNull ImageView mLine2Iv, @NonNull ImageView mLine3Iv,
      @NonNull ImageView mLineIv, @NonNull ImageView mLogoIv, @NonNull ImageView mMomentTv,
      @NonNull ImageView mMoreIv, @NonNull ImageView mQQTv, @NonNull ImageView mQZoneTv,
      @NonNull RecyclerView mRlv, @NonNull TextView mTitleTv, @NonNull ImageView mWechatTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mAppDescTv = mAppDescTv;
    this.mAppNameTv = mAppNameTv;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mDateTv = mDateTv;
    this.mDescTv = mDescTv;
    this.mLine2Iv = mLine2Iv;
    this.mLine3Iv = mLine3Iv;
    this.mLineIv = mLineIv;
    this.mLogoIv = mLogoIv;
    this.mMomentTv = mMomentTv;
    this.mMoreIv = mMoreIv;
    this.mQQTv = mQQTv;
    this.mQZoneTv = mQZoneTv;
    this.mRlv = mRlv;
    this.mTitleTv = mTitleTv;
    this.mWechatTv = mWechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, and attaching is done only by the addView below. A true
    // attachToParent with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_learn_result_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnResultShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order listed, so only the earliest missing view is reported. For
    // example, if mLogoIv and mRlv are both absent, the exception names mLogoIv. The break jumps
    // past the return straight to the throw, with id still holding mLogoIv's id.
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

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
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

      id = R.id.mMoreIv;
      ImageView mMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreIv == null) {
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

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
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

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // ImageView type, for example mLine2Iv, mLine3Iv and mLineIv, so swapping two of them would
      // still compile but bind the wrong views to fields.
      return new DialogLearnResultShareBinding((ConstraintLayout) rootView, imageView, mAppDescTv,
          mAppNameTv, mCloseIv, mContentCl, mDateTv, mDescTv, mLine2Iv, mLine3Iv, mLineIv, mLogoIv,
          mMomentTv, mMoreIv, mQQTv, mQZoneTv, mRlv, mTitleTv, mWechatTv);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
