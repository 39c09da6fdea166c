/*
 * Gives typed access to the views of the activity_bind_reply layout: eighteen child views plus the
 * ConstraintLayout root. inflate turns the layout into a view tree and passes its root to bind,
 * and bind may also be called on a tree built elsewhere. bind resolves each view by resource ID in
 * the order the fields are declared. It aborts at the first absent view with a
 * NullPointerException naming its ID, and otherwise passes them all to the private constructor.
 * The binding keeps no state beyond these final references.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityBindReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mAgreeTv;

  @NonNull
  public final CheckBox mAgreementCb;

  @NonNull
  public final TextView mAgreementHeadTv;

  @NonNull
  public final LinearLayout mAgreementLl;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mBg3Iv;

  /**
   * Declared as FullFontTextView43 rather than ImageView. The view with this ID in the layout must
   * be a FullFontTextView43, or bind throws ClassCastException.
   */
  @NonNull
  public final FullFontTextView43 mBg4Iv;

  @NonNull
  public final FullFontTextView43 mDeniedTv;

  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final ImageView mInnerBgIv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final FullFontTextView43 mNickNameTv;

  /**
   * Refers to the stub, not to what it inflates. After ViewStub.inflate the stub leaves the
   * hierarchy, so the returned view is the handle for the inflated content.
   */
  @NonNull
  public final ViewStub mReplyResultVs;

  /**
   * A nested ConstraintLayout found among the descendants, distinct from rootView;
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout mReplyRootCl;

  @NonNull
  public final FullFontTextView43 mRequestHint;

  @NonNull
  public final FontTextView34 mTitleTv;

  @NonNull
  public final TextView mUserAgreementTv;

  private ActivityBindReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mAgreeTv, @NonNull CheckBox mAgreementCb,
      @NonNull TextView mAgreementHeadTv, @NonNull LinearLayout mAgreementLl,
      @NonNull ImageView mAvatarIv, @NonNull ImageView mBackIv, @NonNull ImageView mBg3Iv,
      @NonNull FullFontTextView43 mBg4Iv, @NonNull FullFontTextView43 mDeniedTv,
      @NonNull FullFontTextView43 mDescTv, @NonNull ImageView mInnerBgIv,
      @NonNull ImageView mLineIv, @NonNull FullFontTextView43 mNickNameTv,
      @NonNull ViewStub mReplyResultVs, @NonNull ConstraintLayout mReplyRootCl,
      @NonNull FullFontTextView43 mRequestHint, @NonNull FontTextView34 mTitleTv,
      @NonNull TextView mUserAgreementTv) {
    this.rootView = rootView;
    this.mAgreeTv = mAgreeTv;
    this.mAgreementCb = mAgreementCb;
    this.mAgreementHeadTv = mAgreementHeadTv;
    this.mAgreementLl = mAgreementLl;
    this.mAvatarIv = mAvatarIv;
    this.mBackIv = mBackIv;
    this.mBg3Iv = mBg3Iv;
    this.mBg4Iv = mBg4Iv;
    this.mDeniedTv = mDeniedTv;
    this.mDescTv = mDescTv;
    this.mInnerBgIv = mInnerBgIv;
    this.mLineIv = mLineIv;
    this.mNickNameTv = mNickNameTv;
    this.mReplyResultVs = mReplyResultVs;
    this.mReplyRootCl = mReplyRootCl;
    this.mRequestHint = mRequestHint;
    this.mTitleTv = mTitleTv;
    this.mUserAgreementTv = mUserAgreementTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false yields the layout root, with layout params suited
    // to parent.
    View root = inflater.inflate(R.layout.activity_bind_reply, parent, false);
    // If this is true, the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the only way to reach the throw below. Control cannot fall
    // through, because the block ends in a return.
    missingId: {
      id = R.id.mAgreeTv;
      FullFontTextView43 mAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeTv == null) {
        break missingId;
      }

      id = R.id.mAgreementCb;
      CheckBox mAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementCb == null) {
        break missingId;
      }

      id = R.id.mAgreementHeadTv;
      TextView mAgreementHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementHeadTv == null) {
        break missingId;
      }

      id = R.id.mAgreementLl;
      LinearLayout mAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementLl == null) {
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

      id = R.id.mBg3Iv;
      ImageView mBg3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBg3Iv == null) {
        break missingId;
      }

      id = R.id.mBg4Iv;
      // The generic lookup casts to the declared type on this assignment. A view with this ID but
      // of another class throws ClassCastException here, not the missing-view
      // NullPointerException.
      FullFontTextView43 mBg4Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBg4Iv == null) {
        break missingId;
      }

      id = R.id.mDeniedTv;
      FullFontTextView43 mDeniedTv = ViewBindings.findChildViewById(rootView, id);
      if (mDeniedTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mInnerBgIv;
      ImageView mInnerBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mInnerBgIv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mNickNameTv;
      FullFontTextView43 mNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameTv == null) {
        break missingId;
      }

      id = R.id.mReplyResultVs;
      // A stub is matched only until it has been inflated, so calling bind on this tree after
      // mReplyResultVs is inflated fails here.
      ViewStub mReplyResultVs = ViewBindings.findChildViewById(rootView, id);
      if (mReplyResultVs == null) {
        break missingId;
      }

      id = R.id.mReplyRootCl;
      ConstraintLayout mReplyRootCl = ViewBindings.findChildViewById(rootView, id);
      if (mReplyRootCl == null) {
        break missingId;
      }

      id = R.id.mRequestHint;
      FullFontTextView43 mRequestHint = ViewBindings.findChildViewById(rootView, id);
      if (mRequestHint == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUserAgreementTv;
      TextView mUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreementTv == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityBindReplyBinding((ConstraintLayout) rootView, mAgreeTv, mAgreementCb,
          mAgreementHeadTv, mAgreementLl, mAvatarIv, mBackIv, mBg3Iv, mBg4Iv, mDeniedTv, mDescTv,
          mInnerBgIv, mLineIv, mNickNameTv, mReplyResultVs, mReplyRootCl, mRequestHint, mTitleTv,
          mUserAgreementTv);
    }
    // Example: if the first sixteen views resolve but mTitleTv does not, id holds R.id.mTitleTv.
    // getResourceName turns it into its full name in package:type/entry form, and mUserAgreementTv
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
