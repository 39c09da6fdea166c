// View binding of res/layout/dialog_account_login.xml in the generated form of its siblings (missing from the tree).
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

/**
 * Binds the dialog_account_login layout: the mAccountEt and mPwdEt EditTexts, the mAgreementCb
 * CheckBox and three TextViews, mLoginTv, mPrivacyPolicyTv and mUserAgreementTv, under a
 * ConstraintLayout root. The inflate overloads produce the view tree and pass it to bind, which
 * resolves each ID in turn and only then constructs the binding; a missing ID raises a
 * NullPointerException with that ID's resource name.
 */
public final class DialogAccountLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mAccountEt;

  /**
   * A reference to the CheckBox widget; its checked state lives in the widget and has to be read
   * from it, not from this binding.
   */
  @NonNull
  public final CheckBox mAgreementCb;

  @NonNull
  public final TextView mLoginTv;

  @NonNull
  public final TextView mPrivacyPolicyTv;

  /**
   * Like mAccountEt, exposes the widget rather than its contents, so text entered into it is read
   * from the view when needed.
   */
  @NonNull
  public final EditText mPwdEt;

  @NonNull
  public final TextView mUserAgreementTv;

  private DialogAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText mAccountEt, @NonNull CheckBox mAgreementCb, @NonNull TextView mLoginTv,
      @NonNull TextView mPrivacyPolicyTv, @NonNull EditText mPwdEt,
      @NonNull TextView mUserAgreementTv) {
    this.rootView = rootView;
    this.mAccountEt = mAccountEt;
    this.mAgreementCb = mAgreementCb;
    this.mLoginTv = mLoginTv;
    this.mPrivacyPolicyTv = mPrivacyPolicyTv;
    this.mPwdEt = mPwdEt;
    this.mUserAgreementTv = mUserAgreementTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not applied,
    // since there is no parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run in field order, mAccountEt first and mUserAgreementTv last; only the
    // first failing one is reported.
    missingId: {
      id = R.id.mAccountEt;
      EditText mAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountEt == null) {
        break missingId;
      }

      id = R.id.mAgreementCb;
      CheckBox mAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementCb == null) {
        break missingId;
      }

      id = R.id.mLoginTv;
      TextView mLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mLoginTv == null) {
        break missingId;
      }

      id = R.id.mPrivacyPolicyTv;
      TextView mPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.mPwdEt;
      EditText mPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (mPwdEt == null) {
        break missingId;
      }

      id = R.id.mUserAgreementTv;
      TextView mUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreementTv == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view, which is what lets all fields be
      // marked NonNull.
      return new DialogAccountLoginBinding((ConstraintLayout) rootView, mAccountEt, mAgreementCb,
          mLoginTv, mPrivacyPolicyTv, mPwdEt, mUserAgreementTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
