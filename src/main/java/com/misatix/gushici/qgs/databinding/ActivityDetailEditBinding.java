/*
 * Gives typed access to the twenty-three child views of R.layout.activity_detail_edit and its
 * ConstraintLayout root. Callers either inflate, which builds the tree and hands it to bind, or
 * call bind on a tree they already hold. bind looks every id up in declaration order and builds
 * the object through the private constructor only when all twenty-three are found. Because the
 * fields are final and assigned once, a binding never changes which views it points at. Text,
 * images and listeners are left to the code that uses it.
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

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityDetailEditBinding implements ViewBinding {
  /**
   * The layout's outermost view, stored only after bind has cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class loads nothing into the image, so it shows what the layout declares until a caller
   * changes it.
   */
  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final FullFontTextView43 mAvatarTitleTv;

  /**
   * The fields do not all share one type. Most are FullFontTextView43, while mBindedQQTv,
   * mBindedWxTv, mEmailTv, mQQTitleTv and mWechatTitleTv are plain TextView. Each lookup result is
   * assigned to the declared type, so changing a view's class in the layout means changing it here
   * too, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView mBindedQQTv;

  @NonNull
  public final TextView mBindedWxTv;

  @NonNull
  public final FullFontTextView43 mBirthdayTitleTv;

  @NonNull
  public final FullFontTextView43 mBirthdayTv;

  @NonNull
  public final FullFontTextView43 mEmailTitleTv;

  @NonNull
  public final TextView mEmailTv;

  @NonNull
  public final FullFontTextView43 mGenderTitleTv;

  @NonNull
  public final FullFontTextView43 mGenderTv;

  /**
   * mLine0Iv to mLine5Iv are six separate required fields rather than an array; bind rejects the
   * layout if any one of them is missing.
   */
  @NonNull
  public final ImageView mLine0Iv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final ImageView mLine3Iv;

  @NonNull
  public final ImageView mLine4Iv;

  @NonNull
  public final ImageView mLine5Iv;

  @NonNull
  public final FullFontTextView43 mLocationTitleTv;

  @NonNull
  public final FullFontTextView43 mLocationTv;

  @NonNull
  public final FullFontTextView43 mNicknameTitleTv;

  @NonNull
  public final FullFontTextView43 mNicknameTv;

  @NonNull
  public final TextView mQQTitleTv;

  /**
   * Typed as com.hjq.bar.TitleBar, so the layout must use that class at this id.
   */
  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextView mWechatTitleTv;

  /**
   * Takes all twenty-three children in the same order bind finds them and stores each one without
   * checking. This is sound only because bind has already rejected nulls.
   */
  private ActivityDetailEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mAvatarIv,
      @NonNull FullFontTextView43 mAvatarTitleTv, @NonNull TextView mBindedQQTv,
      @NonNull TextView mBindedWxTv, @NonNull FullFontTextView43 mBirthdayTitleTv,
      @NonNull FullFontTextView43 mBirthdayTv, @NonNull FullFontTextView43 mEmailTitleTv,
      @NonNull TextView mEmailTv, @NonNull FullFontTextView43 mGenderTitleTv,
      @NonNull FullFontTextView43 mGenderTv, @NonNull ImageView mLine0Iv, @NonNull ImageView mLine1Iv,
      @NonNull ImageView mLine2Iv, @NonNull ImageView mLine3Iv, @NonNull ImageView mLine4Iv,
      @NonNull ImageView mLine5Iv, @NonNull FullFontTextView43 mLocationTitleTv,
      @NonNull FullFontTextView43 mLocationTv, @NonNull FullFontTextView43 mNicknameTitleTv,
      @NonNull FullFontTextView43 mNicknameTv, @NonNull TextView mQQTitleTv,
      @NonNull TitleBar mTitleBar, @NonNull TextView mWechatTitleTv) {
    this.rootView = rootView;
    this.mAvatarIv = mAvatarIv;
    this.mAvatarTitleTv = mAvatarTitleTv;
    this.mBindedQQTv = mBindedQQTv;
    this.mBindedWxTv = mBindedWxTv;
    this.mBirthdayTitleTv = mBirthdayTitleTv;
    this.mBirthdayTv = mBirthdayTv;
    this.mEmailTitleTv = mEmailTitleTv;
    this.mEmailTv = mEmailTv;
    this.mGenderTitleTv = mGenderTitleTv;
    this.mGenderTv = mGenderTv;
    this.mLine0Iv = mLine0Iv;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mLine3Iv = mLine3Iv;
    this.mLine4Iv = mLine4Iv;
    this.mLine5Iv = mLine5Iv;
    this.mLocationTitleTv = mLocationTitleTv;
    this.mLocationTv = mLocationTv;
    this.mNicknameTitleTv = mNicknameTitleTv;
    this.mNicknameTv = mNicknameTv;
    this.mQQTitleTv = mQQTitleTv;
    this.mTitleBar = mTitleBar;
    this.mWechatTitleTv = mWechatTitleTv;
  }

  /**
   * Returns the ConstraintLayout bind passed in; the same object is returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the root gets the parent's layout params
    // but is not yet a child. The addView below then attaches it, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails rather than returning a partial binding. rootView must be the layout's ConstraintLayout,
   * and all twenty-three ids must be found below it.
   */
  @NonNull
  public static ActivityDetailEditBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The block can end at any of the twenty-three lookups. For example, if only mLine3Iv is
    // missing, thirteen lookups pass, the break happens with id equal to R.id.mLine3Iv, and the
    // nine lookups after it are skipped.
    missingId: {
      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mAvatarTitleTv;
      FullFontTextView43 mAvatarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarTitleTv == null) {
        break missingId;
      }

      id = R.id.mBindedQQTv;
      TextView mBindedQQTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindedQQTv == null) {
        break missingId;
      }

      id = R.id.mBindedWxTv;
      TextView mBindedWxTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindedWxTv == null) {
        break missingId;
      }

      id = R.id.mBirthdayTitleTv;
      FullFontTextView43 mBirthdayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mBirthdayTitleTv == null) {
        break missingId;
      }

      id = R.id.mBirthdayTv;
      FullFontTextView43 mBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (mBirthdayTv == null) {
        break missingId;
      }

      id = R.id.mEmailTitleTv;
      FullFontTextView43 mEmailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmailTitleTv == null) {
        break missingId;
      }

      id = R.id.mEmailTv;
      TextView mEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmailTv == null) {
        break missingId;
      }

      id = R.id.mGenderTitleTv;
      FullFontTextView43 mGenderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mGenderTitleTv == null) {
        break missingId;
      }

      id = R.id.mGenderTv;
      FullFontTextView43 mGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (mGenderTv == null) {
        break missingId;
      }

      id = R.id.mLine0Iv;
      ImageView mLine0Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine0Iv == null) {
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

      id = R.id.mLine3Iv;
      ImageView mLine3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine3Iv == null) {
        break missingId;
      }

      id = R.id.mLine4Iv;
      ImageView mLine4Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine4Iv == null) {
        break missingId;
      }

      id = R.id.mLine5Iv;
      ImageView mLine5Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine5Iv == null) {
        break missingId;
      }

      id = R.id.mLocationTitleTv;
      FullFontTextView43 mLocationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mLocationTitleTv == null) {
        break missingId;
      }

      id = R.id.mLocationTv;
      FullFontTextView43 mLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (mLocationTv == null) {
        break missingId;
      }

      id = R.id.mNicknameTitleTv;
      FullFontTextView43 mNicknameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTitleTv == null) {
        break missingId;
      }

      id = R.id.mNicknameTv;
      FullFontTextView43 mNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTv == null) {
        break missingId;
      }

      id = R.id.mQQTitleTv;
      TextView mQQTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mQQTitleTv == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names. When several children are
      // missing, the one reported is the alphabetically first, not necessarily the one highest in
      // the layout.
      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mWechatTitleTv;
      TextView mWechatTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatTitleTv == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityDetailEditBinding((ConstraintLayout) rootView, mAvatarIv, mAvatarTitleTv,
          mBindedQQTv, mBindedWxTv, mBirthdayTitleTv, mBirthdayTv, mEmailTitleTv, mEmailTv,
          mGenderTitleTv, mGenderTv, mLine0Iv, mLine1Iv, mLine2Iv, mLine3Iv, mLine4Iv, mLine5Iv,
          mLocationTitleTv, mLocationTv, mNicknameTitleTv, mNicknameTv, mQQTitleTv, mTitleBar,
          mWechatTitleTv);
    }
    // Turns the integer id into its package:type/entry name, for example
    // com.misatix.gushici.qgs:id/mLine3Iv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever sees a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
