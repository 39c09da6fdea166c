/*
 * Gives typed access to the views of the activity_bind_success layout: a ConstraintLayout root and
 * twelve child views. The inflate overloads create the tree and delegate to bind. bind looks up
 * each view by ID in declaration order and returns a binding only when all twelve exist. Otherwise
 * it throws a NullPointerException carrying the resource name of the first view that is missing.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityBindSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Its class is FullFontTextView43 despite the Iv suffix. The layout's view with this ID has to
   * be that class, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final FullFontTextView43 mBg2Iv;

  @NonNull
  public final ImageView mBg3Iv;

  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final ImageView mInnerBgIv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final FullFontTextView43 mNickNameTv;

  @NonNull
  public final FullFontTextView43 mRequestHint;

  @NonNull
  public final FullFontTextView43 mTalkTv;

  @NonNull
  public final FontTextView34 mTitleTv;

  @NonNull
  public final ImageView mUnbindIv;

  /**
   * Private; bind is the single entry point, so no binding exists with a null field.
   */
  private ActivityBindSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAvatarIv, @NonNull ImageView mBackIv, @NonNull FullFontTextView43 mBg2Iv,
      @NonNull ImageView mBg3Iv, @NonNull FullFontTextView43 mDescTv,
      @NonNull ImageView mInnerBgIv, @NonNull ImageView mLineIv,
      @NonNull FullFontTextView43 mNickNameTv, @NonNull FullFontTextView43 mRequestHint,
      @NonNull FullFontTextView43 mTalkTv, @NonNull FontTextView34 mTitleTv,
      @NonNull ImageView mUnbindIv) {
    this.rootView = rootView;
    this.mAvatarIv = mAvatarIv;
    this.mBackIv = mBackIv;
    this.mBg2Iv = mBg2Iv;
    this.mBg3Iv = mBg3Iv;
    this.mDescTv = mDescTv;
    this.mInnerBgIv = mInnerBgIv;
    this.mLineIv = mLineIv;
    this.mNickNameTv = mNickNameTv;
    this.mRequestHint = mRequestHint;
    this.mTalkTv = mTalkTv;
    this.mTitleTv = mTitleTv;
    this.mUnbindIv = mUnbindIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is the layout's own
    // root even when it is later attached.
    View root = inflater.inflate(R.layout.activity_bind_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so on a break id identifies the failing view for
    // the error message.
    missingId: {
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

      id = R.id.mBg2Iv;
      // This assignment casts the found view to FullFontTextView43; a mismatch throws
      // ClassCastException before the null check runs.
      FullFontTextView43 mBg2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBg2Iv == null) {
        break missingId;
      }

      id = R.id.mBg3Iv;
      ImageView mBg3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mBg3Iv == null) {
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

      id = R.id.mRequestHint;
      FullFontTextView43 mRequestHint = ViewBindings.findChildViewById(rootView, id);
      if (mRequestHint == null) {
        break missingId;
      }

      id = R.id.mTalkTv;
      FullFontTextView43 mTalkTv = ViewBindings.findChildViewById(rootView, id);
      if (mTalkTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUnbindIv;
      ImageView mUnbindIv = ViewBindings.findChildViewById(rootView, id);
      if (mUnbindIv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ActivityBindSuccessBinding((ConstraintLayout) rootView, mAvatarIv, mBackIv,
          mBg2Iv, mBg3Iv, mDescTv, mInnerBgIv, mLineIv, mNickNameTv, mRequestHint, mTalkTv, mTitleTv,
          mUnbindIv);
    }
    // Example: if mAvatarIv and mBackIv resolve but mBg2Iv does not, id is R.id.mBg2Iv. The
    // exception message is the fixed prefix plus that ID's full resource name, and the remaining
    // nine views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
