/*
 * Binds R.layout.dialog_gender_edit, whose root is a ConstraintLayout, to nine typed fields,
 * including two CheckBox views, mMaleTv and mFeMaleTv. inflate creates the tree and passes its
 * root to bind, which resolves the nine ids in a fixed order and throws on the first one not
 * found. A caller holding an instance can therefore use every field without null checks. This
 * binding sets no listeners or state on the check boxes; it only holds references to them.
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

import com.misatix.gushici.qgs.R;

public final class DialogGenderEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mDoneTv;

  /**
   * mFeMaleTv and mMaleTv are typed as CheckBox, so callers read and set their checked state
   * directly.
   */
  @NonNull
  public final CheckBox mFeMaleTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final CheckBox mMaleTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTopBarIv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogGenderEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull ConstraintLayout mContentCl, @NonNull TextView mDoneTv,
      @NonNull CheckBox mFeMaleTv, @NonNull ImageView mLine1Iv, @NonNull ImageView mLine2Iv,
      @NonNull CheckBox mMaleTv, @NonNull TextView mTitleTv, @NonNull ImageView mTopBarIv) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mDoneTv = mDoneTv;
    this.mFeMaleTv = mFeMaleTv;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mMaleTv = mMaleTv;
    this.mTitleTv = mTitleTv;
    this.mTopBarIv = mTopBarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that root is the inflated layout itself, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.dialog_gender_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both mCloseIv and
      // mTopBarIv are missing, the message names mCloseIv because the block exits on that first
      // null.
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

      id = R.id.mDoneTv;
      TextView mDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mDoneTv == null) {
        break missingId;
      }

      id = R.id.mFeMaleTv;
      CheckBox mFeMaleTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeMaleTv == null) {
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

      id = R.id.mMaleTv;
      CheckBox mMaleTv = ViewBindings.findChildViewById(rootView, id);
      if (mMaleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTopBarIv;
      ImageView mTopBarIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopBarIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type of the rootView
      // field.
      return new DialogGenderEditBinding((ConstraintLayout) rootView, mCloseIv, mContentCl, mDoneTv,
          mFeMaleTv, mLine1Iv, mLine2Iv, mMaleTv, mTitleTv, mTopBarIv);
    }
    // Resolves the id to its resource name for the exception text; no binding is returned on this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
