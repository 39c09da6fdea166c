/*
 * Exposes the views of the login_custom_yjdl_other layout as typed fields, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called on a tree that was inflated elsewhere. It finds every required
 * child by ID and hands them all to the private constructor. The result is all-or-nothing: if any
 * expected child is absent, bind throws and no binding is created. The root ConstraintLayout is
 * held twice, as rootView and as scBg.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class LoginCustomYjdlOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as scBg, because bind passes the root view in for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLoginTv1;

  @NonNull
  public final CheckBox mAgreementCb;

  @NonNull
  public final TextView mAgreementHeadTv;

  @NonNull
  public final LinearLayout mAgreementLl;

  @NonNull
  public final TextView mBackIvYjdl;

  @NonNull
  public final ConstraintLayout mLoginCl;

  @NonNull
  public final TextView mPrivacyPolicyTv;

  @NonNull
  public final TextView mUserAgreementTv;

  @NonNull
  public final TextView mWelcomeTv;

  @NonNull
  public final TextView qqLogin;

  @NonNull
  public final ConstraintLayout scBg;

  @NonNull
  public final TextView smsLogin;

  @NonNull
  public final TextView wxLogin;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding.
   */
  private LoginCustomYjdlOtherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountLoginTv1,
      @NonNull CheckBox mAgreementCb, @NonNull TextView mAgreementHeadTv,
      @NonNull LinearLayout mAgreementLl, @NonNull TextView mBackIvYjdl,
      @NonNull ConstraintLayout mLoginCl, @NonNull TextView mPrivacyPolicyTv,
      @NonNull TextView mUserAgreementTv, @NonNull TextView mWelcomeTv, @NonNull TextView qqLogin,
      @NonNull ConstraintLayout scBg, @NonNull TextView smsLogin, @NonNull TextView wxLogin) {
    this.rootView = rootView;
    this.accountLoginTv1 = accountLoginTv1;
    this.mAgreementCb = mAgreementCb;
    this.mAgreementHeadTv = mAgreementHeadTv;
    this.mAgreementLl = mAgreementLl;
    this.mBackIvYjdl = mBackIvYjdl;
    this.mLoginCl = mLoginCl;
    this.mPrivacyPolicyTv = mPrivacyPolicyTv;
    this.mUserAgreementTv = mUserAgreementTv;
    this.mWelcomeTv = mWelcomeTv;
    this.qqLogin = qqLogin;
    this.scBg = scBg;
    this.smsLogin = smsLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCustomYjdlOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCustomYjdlOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs; with attach set to true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.login_custom_yjdl_other, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCustomYjdlOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a break leaves this block, id still holds the ID that
    // was not found and the remaining lookups are skipped.
    missingId: {
      id = R.id.accountLoginTv1;
      // The lookup searches the children of rootView and their subtrees. A null result means no
      // view in the tree carries this ID.
      TextView accountLoginTv1 = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginTv1 == null) {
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

      id = R.id.mBackIvYjdl;
      TextView mBackIvYjdl = ViewBindings.findChildViewById(rootView, id);
      if (mBackIvYjdl == null) {
        break missingId;
      }

      id = R.id.mLoginCl;
      ConstraintLayout mLoginCl = ViewBindings.findChildViewById(rootView, id);
      if (mLoginCl == null) {
        break missingId;
      }

      id = R.id.mPrivacyPolicyTv;
      TextView mPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.mUserAgreementTv;
      TextView mUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreementTv == null) {
        break missingId;
      }

      id = R.id.mWelcomeTv;
      TextView mWelcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (mWelcomeTv == null) {
        break missingId;
      }

      id = R.id.qqLogin;
      TextView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      // scBg is the root itself, so it needs no search or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout scBg = (ConstraintLayout) rootView;

      id = R.id.smsLogin;
      TextView smsLogin = ViewBindings.findChildViewById(rootView, id);
      if (smsLogin == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      TextView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null views.
      return new LoginCustomYjdlOtherBinding((ConstraintLayout) rootView, accountLoginTv1,
          mAgreementCb, mAgreementHeadTv, mAgreementLl, mBackIvYjdl, mLoginCl, mPrivacyPolicyTv,
          mUserAgreementTv, mWelcomeTv, qqLogin, scBg, smsLogin, wxLogin);
    }
    // Turns the failing integer ID into its resource name, so a tree missing smsLogin gives a
    // message ending in a name of the form package:id/smsLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
