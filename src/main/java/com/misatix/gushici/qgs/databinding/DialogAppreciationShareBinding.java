/*
 * Binds the dialog_appreciation_share layout. inflate builds the view tree and passes its root to
 * bind. bind looks up twelve child views by id, ten of them ImageViews, plus two TextViews and a
 * nested ConstraintLayout. It passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Every public field is therefore non-null once an instance exists, and a missing
 * view stops bind with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogAppreciationShareBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final ImageView mCoverBg;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final ImageView mLogoIv;

  /**
   * Typed ImageView like mQQTv, mQZoneTv and mWechatTv despite the Tv suffix, so code that treats
   * any of these four as a TextView would not compile.
   */
  @NonNull
  public final ImageView mMomentTv;

  @NonNull
  public final ImageView mQQTv;

  @NonNull
  public final ImageView mQZoneTv;

  @NonNull
  public final ImageView mWechatTv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields.
   */
  private DialogAppreciationShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView mAppDescTv, @NonNull TextView mAppNameTv,
      @NonNull ImageView mCloseIv, @NonNull ConstraintLayout mContentCl, @NonNull ImageView mCoverBg,
      @NonNull ImageView mCoverIv, @NonNull ImageView mLogoIv, @NonNull ImageView mMomentTv,
      @NonNull ImageView mQQTv, @NonNull ImageView mQZoneTv, @NonNull ImageView mWechatTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mAppDescTv = mAppDescTv;
    this.mAppNameTv = mAppNameTv;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mCoverBg = mCoverBg;
    this.mCoverIv = mCoverIv;
    this.mLogoIv = mLogoIv;
    this.mMomentTv = mMomentTv;
    this.mQQTv = mQQTv;
    this.mQZoneTv = mQZoneTv;
    this.mWechatTv = mWechatTv;
  }

  /**
   * Gives callers the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned detached and its layout_ attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static DialogAppreciationShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but adds the view itself only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogAppreciationShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_appreciation_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppreciationShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first miss exits the block. For example, if mContentCl is
    // absent, the four views before it are found, id stays at R.id.mContentCl, and the exception
    // names mContentCl.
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

      id = R.id.mCoverBg;
      ImageView mCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (mCoverBg == null) {
        break missingId;
      }

      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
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

      id = R.id.mWechatTv;
      ImageView mWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogAppreciationShareBinding((ConstraintLayout) rootView, imageView, mAppDescTv,
          mAppNameTv, mCloseIv, mContentCl, mCoverBg, mCoverIv, mLogoIv, mMomentTv, mQQTv, mQZoneTv,
          mWechatTv);
    }
    // Converts the last id tried into its resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
