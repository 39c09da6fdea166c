/*
 * Binds the activity_login_wechat_qq layout, a ConstraintLayout form with phone and code EditText
 * fields, an agreement CheckBox, a back image and many text views, to typed fields. The inflate
 * overloads produce the layout root and pass it to bind, which looks up seventeen children by id
 * and throws on the first one missing. One field, scBg, is not a child at all but the root itself,
 * so scBg and getRoot return the same ConstraintLayout. Two fields come from underscored ids,
 * ll_vip_accounts and tv_vip_accounts, while the rest match their ids.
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

public final class ActivityLoginWechatQqBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in scBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id ll_vip_accounts, so searching the layout for this view needs the underscored
   * name.
   */
  @NonNull
  public final LinearLayout llVipAccounts;

  @NonNull
  public final TextView mAccountLoginTv;

  @NonNull
  public final CheckBox mAgreementCb;

  @NonNull
  public final TextView mAgreementHeadTv;

  @NonNull
  public final LinearLayout mAgreementLl;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final EditText mCodeEt;

  @NonNull
  public final ConstraintLayout mLoginCl;

  @NonNull
  public final TextView mLoginTv;

  @NonNull
  public final EditText mPhoneEt;

  @NonNull
  public final TextView mPrivacyPolicyTv;

  @NonNull
  public final TextView mQQLoginTv;

  @NonNull
  public final TextView mSendCodeTv;

  @NonNull
  public final TextView mUserAgreementTv;

  @NonNull
  public final TextView mWechatLoginTv;

  @NonNull
  public final TextView mWelcomeTv;

  /**
   * Not a separate view: bind assigns it the root, so anything done through scBg acts on the whole
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout scBg;

  /**
   * Bound from the id tv_vip_accounts, the last lookup in bind.
   */
  @NonNull
  public final TextView tvVipAccounts;

  /**
   * Receives the root twice, once as rootView and once as scBg.
   */
  private ActivityLoginWechatQqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVipAccounts, @NonNull TextView mAccountLoginTv,
      @NonNull CheckBox mAgreementCb, @NonNull TextView mAgreementHeadTv,
      @NonNull LinearLayout mAgreementLl, @NonNull ImageView mBackIv, @NonNull EditText mCodeEt,
      @NonNull ConstraintLayout mLoginCl, @NonNull TextView mLoginTv, @NonNull EditText mPhoneEt,
      @NonNull TextView mPrivacyPolicyTv, @NonNull TextView mQQLoginTv,
      @NonNull TextView mSendCodeTv, @NonNull TextView mUserAgreementTv,
      @NonNull TextView mWechatLoginTv, @NonNull TextView mWelcomeTv,
      @NonNull ConstraintLayout scBg, @NonNull TextView tvVipAccounts) {
    this.rootView = rootView;
    this.llVipAccounts = llVipAccounts;
    this.mAccountLoginTv = mAccountLoginTv;
    this.mAgreementCb = mAgreementCb;
    this.mAgreementHeadTv = mAgreementHeadTv;
    this.mAgreementLl = mAgreementLl;
    this.mBackIv = mBackIv;
    this.mCodeEt = mCodeEt;
    this.mLoginCl = mLoginCl;
    this.mLoginTv = mLoginTv;
    this.mPhoneEt = mPhoneEt;
    this.mPrivacyPolicyTv = mPrivacyPolicyTv;
    this.mQQLoginTv = mQQLoginTv;
    this.mSendCodeTv = mSendCodeTv;
    this.mUserAgreementTv = mUserAgreementTv;
    this.mWechatLoginTv = mWechatLoginTv;
    this.mWelcomeTv = mWelcomeTv;
    this.scBg = scBg;
    this.tvVipAccounts = tvVipAccounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWechatQqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWechatQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so bind always receives the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_login_wechat_qq, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order; tv_vip_accounts comes after scBg has already been taken from the
   * root.
   */
  @NonNull
  public static ActivityLoginWechatQqBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The first lookup; if this view is missing, no other lookup runs and the message names
      // ll_vip_accounts.
      id = R.id.ll_vip_accounts;
      LinearLayout llVipAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llVipAccounts == null) {
        break missingId;
      }

      id = R.id.mAccountLoginTv;
      TextView mAccountLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mAccountLoginTv == null) {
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

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCodeEt;
      EditText mCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mCodeEt == null) {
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

      id = R.id.mPrivacyPolicyTv;
      TextView mPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyPolicyTv == null) {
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

      id = R.id.mWechatLoginTv;
      TextView mWechatLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatLoginTv == null) {
        break missingId;
      }

      id = R.id.mWelcomeTv;
      TextView mWelcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (mWelcomeTv == null) {
        break missingId;
      }

      // Taken directly from the root rather than looked up, since findChildViewById searches only
      // below rootView; this cast runs before the tv_vip_accounts lookup, so a root of another
      // type throws ClassCastException before that check.
      ConstraintLayout scBg = (ConstraintLayout) rootView;

      id = R.id.tv_vip_accounts;
      TextView tvVipAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAccounts == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, as the root and as scBg.
      return new ActivityLoginWechatQqBinding((ConstraintLayout) rootView, llVipAccounts,
          mAccountLoginTv, mAgreementCb, mAgreementHeadTv, mAgreementLl, mBackIv, mCodeEt, mLoginCl,
          mLoginTv, mPhoneEt, mPrivacyPolicyTv, mQQLoginTv, mSendCodeTv, mUserAgreementTv,
          mWechatLoginTv, mWelcomeTv, scBg, tvVipAccounts);
    }
    // Example: if mCodeEt is absent, six lookups pass, id holds R.id.mCodeEt and the message names
    // mCodeEt; a missing tv_vip_accounts is reported only when the sixteen earlier lookups and the
    // scBg cast all succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
