/*
 * Turns the login screen layout into a typed holder of its views. inflate builds the tree from
 * R.layout.activity_login and hands its root to bind. bind finds each required child by id, throws
 * on the first one it cannot find, and otherwise passes all of them to the private constructor.
 * Callers either go through inflate or call bind on a tree they already have. The returned object
 * only holds the view references and keeps no other state.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

/**
 * A binding can only be created through bind, so every public view field refers to a view found
 * under the same root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that already passed
   * its null check, so holders of a binding can read the views without checking for null.
   */
  @NonNull
  public final CheckBox mAgreementCb;

  @NonNull
  public final TextView mAgreementHeadTv;

  @NonNull
  public final LinearLayout mAgreementLl;

  @NonNull
  public final ConstraintLayout mLoginCl;

  @NonNull
  public final TextView mLoginTv;

  @NonNull
  public final EditText mPhoneEt;

  @NonNull
  public final ImageView mPhoneIv;

  @NonNull
  public final ImageView mPhoneNumLineIv;

  @NonNull
  public final TextView mPrivacyPolicyTv;

  @NonNull
  public final ImageView mPwdIv;

  @NonNull
  public final ImageView mPwdLineIv;

  @NonNull
  public final TextView mQQLoginTv;

  @NonNull
  public final TextView mSendCodeTv;

  @NonNull
  public final TextView mUserAgreementTv;

  @NonNull
  public final TextView mVerifyCode;

  @NonNull
  public final EditText mVerifyCodeEt;

  @NonNull
  public final TextView mWechatLoginTv;

  /**
   * Private, so a binding only comes into being after all seventeen lookups in bind have
   * succeeded; the parameters follow the same order as the fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox mAgreementCb,
      @NonNull TextView mAgreementHeadTv, @NonNull LinearLayout mAgreementLl,
      @NonNull ConstraintLayout mLoginCl, @NonNull TextView mLoginTv, @NonNull EditText mPhoneEt,
      @NonNull ImageView mPhoneIv, @NonNull ImageView mPhoneNumLineIv,
      @NonNull TextView mPrivacyPolicyTv, @NonNull ImageView mPwdIv, @NonNull ImageView mPwdLineIv,
      @NonNull TextView mQQLoginTv, @NonNull TextView mSendCodeTv, @NonNull TextView mUserAgreementTv,
      @NonNull TextView mVerifyCode, @NonNull EditText mVerifyCodeEt,
      @NonNull TextView mWechatLoginTv) {
    this.rootView = rootView;
    this.mAgreementCb = mAgreementCb;
    this.mAgreementHeadTv = mAgreementHeadTv;
    this.mAgreementLl = mAgreementLl;
    this.mLoginCl = mLoginCl;
    this.mLoginTv = mLoginTv;
    this.mPhoneEt = mPhoneEt;
    this.mPhoneIv = mPhoneIv;
    this.mPhoneNumLineIv = mPhoneNumLineIv;
    this.mPrivacyPolicyTv = mPrivacyPolicyTv;
    this.mPwdIv = mPwdIv;
    this.mPwdLineIv = mPwdLineIv;
    this.mQQLoginTv = mQQLoginTv;
    this.mSendCodeTv = mSendCodeTv;
    this.mUserAgreementTv = mUserAgreementTv;
    this.mVerifyCode = mVerifyCode;
    this.mVerifyCodeEt = mVerifyCodeEt;
    this.mWechatLoginTv = mWechatLoginTv;
  }

  /**
   * Returns the same root view that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root view is built without
   * layout params from any container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent, when
    // given, only lets LayoutInflater build the root's layout params. Attaching by hand below
    // keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true the parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout. The lookups run in a fixed order, so when
   * several views are absent the error names the earliest one in that order.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if the tree has mAgreementCb but no mAgreementHeadTv, id still holds
      // R.id.mAgreementHeadTv when the break skips past the return.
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

      id = R.id.mLoginCl;
      ConstraintLayout mLoginCl = ViewBindings.findChildViewById(rootView, id);
      if (mLoginCl == null) {
        break missingId;
      }

      id = R.id.mLoginTv;
      TextView mLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTv == null) {
        break missingId;
      }

      id = R.id.mPhoneEt;
      EditText mPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneEt == null) {
        break missingId;
      }

      id = R.id.mPhoneIv;
      ImageView mPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneIv == null) {
        break missingId;
      }

      id = R.id.mPhoneNumLineIv;
      ImageView mPhoneNumLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneNumLineIv == null) {
        break missingId;
      }

      id = R.id.mPrivacyPolicyTv;
      TextView mPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.mPwdIv;
      ImageView mPwdIv = ViewBindings.findChildViewById(rootView, id);
      if (mPwdIv == null) {
        break missingId;
      }

      id = R.id.mPwdLineIv;
      ImageView mPwdLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mPwdLineIv == null) {
        break missingId;
      }

      id = R.id.mQQLoginTv;
      TextView mQQLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mQQLoginTv == null) {
        break missingId;
      }

      id = R.id.mSendCodeTv;
      TextView mSendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (mSendCodeTv == null) {
        break missingId;
      }

      id = R.id.mUserAgreementTv;
      TextView mUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreementTv == null) {
        break missingId;
      }

      id = R.id.mVerifyCode;
      TextView mVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCode == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeEt;
      EditText mVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.mWechatLoginTv;
      TextView mWechatLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatLoginTv == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the passed root itself to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityLoginBinding((ConstraintLayout) rootView, mAgreementCb, mAgreementHeadTv,
          mAgreementLl, mLoginCl, mLoginTv, mPhoneEt, mPhoneIv, mPhoneNumLineIv, mPrivacyPolicyTv,
          mPwdIv, mPwdLineIv, mQQLoginTv, mSendCodeTv, mUserAgreementTv, mVerifyCode, mVerifyCodeEt,
          mWechatLoginTv);
    }
    // Converts the numeric id left in id into its resource name, of the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing; the exception ends bind and also propagates out of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
