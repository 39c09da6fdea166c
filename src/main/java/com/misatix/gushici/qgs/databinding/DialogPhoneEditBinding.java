/*
 * Holds typed references to the eleven views of the dialog_phone_edit layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind, which is the only
 * path to the private constructor. bind looks up each id beneath the root, stops at the first that
 * is missing and reports its resource name in a NullPointerException. Callers therefore either get
 * a binding with every field non-null or an exception, never a partial one.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogPhoneEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final EditText mCodeEt;

  /**
   * A nested ConstraintLayout looked up by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mCountDownTv;

  @NonNull
  public final TextView mDoneTv;

  @NonNull
  public final ImageView mEditLineIv;

  @NonNull
  public final TextView mGetCodeTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final EditText mPhoneEt;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Parameters follow the alphabetical order of the ids, the same order in which bind checks them
   * and passes them in.
   */
  private DialogPhoneEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull EditText mCodeEt, @NonNull ConstraintLayout mContentCl,
      @NonNull TextView mCountDownTv, @NonNull TextView mDoneTv, @NonNull ImageView mEditLineIv,
      @NonNull TextView mGetCodeTv, @NonNull ImageView mLine1Iv, @NonNull ImageView mLine2Iv,
      @NonNull EditText mPhoneEt, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mCodeEt = mCodeEt;
    this.mContentCl = mContentCl;
    this.mCountDownTv = mCountDownTv;
    this.mDoneTv = mDoneTv;
    this.mEditLineIv = mEditLineIv;
    this.mGetCodeTv = mGetCodeTv;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mPhoneEt = mPhoneEt;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, giving a root with no container layout params
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so the flag is honored without letting the inflater
    // attach; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mCloseIv;
      // Lookups run in the same order as the constructor parameters, so the reported id is the
      // earliest missing one in that order, even if several are absent.
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCodeEt;
      EditText mCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mCodeEt == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mCountDownTv;
      TextView mCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownTv == null) {
        break missingId;
      }

      id = R.id.mDoneTv;
      TextView mDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mDoneTv == null) {
        break missingId;
      }

      id = R.id.mEditLineIv;
      ImageView mEditLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mEditLineIv == null) {
        break missingId;
      }

      id = R.id.mGetCodeTv;
      TextView mGetCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (mGetCodeTv == null) {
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

      id = R.id.mPhoneEt;
      EditText mPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Several arguments share a type, such as mLine1Iv and mLine2Iv or mCodeEt and mPhoneEt, so
      // a swapped position here would still compile and bind the wrong view to a field.
      return new DialogPhoneEditBinding((ConstraintLayout) rootView, mCloseIv, mCodeEt, mContentCl,
          mCountDownTv, mDoneTv, mEditLineIv, mGetCodeTv, mLine1Iv, mLine2Iv, mPhoneEt, mTitleTv);
    }
    // For instance, if the first ten lookups succeed and mTitleTv is missing, id is R.id.mTitleTv
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
