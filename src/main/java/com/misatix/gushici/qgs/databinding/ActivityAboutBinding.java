// View binding of res/layout/activity_about.xml in the generated form of its siblings (missing from the tree).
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

import com.misatix.gushici.qgs.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references to each view of the about layout that bind looks up, so callers read
 * fields instead of repeating findViewById; bind either returns a complete instance or throws, so
 * no field is ever null.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mChannelTv;

  @NonNull
  public final TextView mCopyTv;

  @NonNull
  public final ConstraintLayout mEmailCl;

  @NonNull
  public final TextView mEmailValueTv;

  @NonNull
  public final TextView mICPTv;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final TextView mNameAndVersionTv;

  @NonNull
  public final TextView mOpenQQTv;

  @NonNull
  public final TextView mOpenWeChatTv;

  @NonNull
  public final TextView mPrivacyPolicyTv;

  @NonNull
  public final ConstraintLayout mQQCl;

  @NonNull
  public final TextView mQQNumberTv;

  /**
   * mUpdateCiv is typed as CircleImageView, so the layout must use that class at this id or the
   * lookup in bind fails with a cast error.
   */
  @NonNull
  public final CircleImageView mUpdateCiv;

  @NonNull
  public final TextView mUserAgreementTv;

  @NonNull
  public final TextView mVersionValueTv;

  @NonNull
  public final ConstraintLayout mWeChatCl;

  @NonNull
  public final TextView mWeChatNumberTv;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
      @NonNull TextView mChannelTv, @NonNull TextView mCopyTv, @NonNull ConstraintLayout mEmailCl,
      @NonNull TextView mEmailValueTv, @NonNull TextView mICPTv, @NonNull ImageView mLogoIv,
      @NonNull TextView mNameAndVersionTv, @NonNull TextView mOpenQQTv,
      @NonNull TextView mOpenWeChatTv, @NonNull TextView mPrivacyPolicyTv,
      @NonNull ConstraintLayout mQQCl, @NonNull TextView mQQNumberTv,
      @NonNull CircleImageView mUpdateCiv, @NonNull TextView mUserAgreementTv,
      @NonNull TextView mVersionValueTv, @NonNull ConstraintLayout mWeChatCl,
      @NonNull TextView mWeChatNumberTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mChannelTv = mChannelTv;
    this.mCopyTv = mCopyTv;
    this.mEmailCl = mEmailCl;
    this.mEmailValueTv = mEmailValueTv;
    this.mICPTv = mICPTv;
    this.mLogoIv = mLogoIv;
    this.mNameAndVersionTv = mNameAndVersionTv;
    this.mOpenQQTv = mOpenQQTv;
    this.mOpenWeChatTv = mOpenWeChatTv;
    this.mPrivacyPolicyTv = mPrivacyPolicyTv;
    this.mQQCl = mQQCl;
    this.mQQNumberTv = mQQNumberTv;
    this.mUpdateCiv = mUpdateCiv;
    this.mUserAgreementTv = mUserAgreementTv;
    this.mVersionValueTv = mVersionValueTv;
    this.mWeChatCl = mWeChatCl;
    this.mWeChatNumberTv = mWeChatNumberTv;
  }

  /**
   * Returns the layout's top ConstraintLayout, the view to hand to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root-level layout params from the xml are not applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // the attaching to the next step.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and stops at the first view not found; the shared id
   * variable then still holds that id, which is turned into its resource name for the error.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the throw
    // below; only the return exits normally.
    missingId: {
      // Each lookup searches the descendants of rootView, not rootView itself, and the result is
      // cast to the declared type.
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mChannelTv;
      TextView mChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (mChannelTv == null) {
        break missingId;
      }

      id = R.id.mCopyTv;
      TextView mCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.mEmailCl;
      ConstraintLayout mEmailCl = ViewBindings.findChildViewById(rootView, id);
      if (mEmailCl == null) {
        break missingId;
      }

      id = R.id.mEmailValueTv;
      TextView mEmailValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmailValueTv == null) {
        break missingId;
      }

      id = R.id.mICPTv;
      TextView mICPTv = ViewBindings.findChildViewById(rootView, id);
      if (mICPTv == null) {
        break missingId;
      }

      id = R.id.mLogoIv;
      ImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mNameAndVersionTv;
      TextView mNameAndVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameAndVersionTv == null) {
        break missingId;
      }

      id = R.id.mOpenQQTv;
      TextView mOpenQQTv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenQQTv == null) {
        break missingId;
      }

      id = R.id.mOpenWeChatTv;
      TextView mOpenWeChatTv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenWeChatTv == null) {
        break missingId;
      }

      id = R.id.mPrivacyPolicyTv;
      TextView mPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.mQQCl;
      ConstraintLayout mQQCl = ViewBindings.findChildViewById(rootView, id);
      if (mQQCl == null) {
        break missingId;
      }

      id = R.id.mQQNumberTv;
      TextView mQQNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mQQNumberTv == null) {
        break missingId;
      }

      id = R.id.mUpdateCiv;
      CircleImageView mUpdateCiv = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateCiv == null) {
        break missingId;
      }

      id = R.id.mUserAgreementTv;
      TextView mUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreementTv == null) {
        break missingId;
      }

      id = R.id.mVersionValueTv;
      TextView mVersionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mVersionValueTv == null) {
        break missingId;
      }

      id = R.id.mWeChatCl;
      ConstraintLayout mWeChatCl = ViewBindings.findChildViewById(rootView, id);
      if (mWeChatCl == null) {
        break missingId;
      }

      id = R.id.mWeChatNumberTv;
      TextView mWeChatNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeChatNumberTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException even after every child was found.
      return new ActivityAboutBinding((ConstraintLayout) rootView, mBackIv, mChannelTv, mCopyTv,
          mEmailCl, mEmailValueTv, mICPTv, mLogoIv, mNameAndVersionTv, mOpenQQTv, mOpenWeChatTv,
          mPrivacyPolicyTv, mQQCl, mQQNumberTv, mUpdateCiv, mUserAgreementTv, mVersionValueTv,
          mWeChatCl, mWeChatNumberTv);
    }
    // getResourceName gives the package:type/entry form, so a missing back icon is reported as
    // com.misatix.gushici.qgs:id/mBackIv rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block, but a layout edit that
    // drops or renames any of these ids crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
