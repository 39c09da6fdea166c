/*
 * Wraps the item_protect_no_plan layout so callers reach its sixteen required child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.item_protect_no_plan and hands its root to bind. Callers may also call bind directly on
 * a tree they have already inflated. bind resolves every child id in a fixed order and only then
 * calls the private constructor. A child that cannot be found makes bind throw
 * NullPointerException naming that id, so a returned binding never holds a null view.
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
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemProtectNoPlanBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to ConstraintLayout there; getRoot returns it
   * unchanged so the caller can attach or show the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 fullFontTextView;

  @NonNull
  public final FullFontTextView43 fullFontTextView43;

  @NonNull
  public final FullFontTextView43 fullFontTextView439;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final ImageView mAvatarIv2;

  @NonNull
  public final FullFontTextView43 mHelpCreateTv;

  @NonNull
  public final TextView mIdTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine1Iv2;

  @NonNull
  public final FullFontTextView43 mNicknameTv;

  @NonNull
  public final FontTextView34 mTodayCountTv;

  @NonNull
  public final FontTextView34 mTodayReviewCountTv;

  @NonNull
  public final FullFontTextView43 mTodayTv;

  @NonNull
  public final FullFontTextView43 mUnBindTv;

  @NonNull
  public final ImageView mVipStateIv;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * each parameter is stored into the field of the same name.
   */
  private ItemProtectNoPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 fullFontTextView, @NonNull FullFontTextView43 fullFontTextView43,
      @NonNull FullFontTextView43 fullFontTextView439, @NonNull ImageView imageView12,
      @NonNull ImageView mAvatarIv, @NonNull ImageView mAvatarIv2,
      @NonNull FullFontTextView43 mHelpCreateTv, @NonNull TextView mIdTv,
      @NonNull ImageView mLine1Iv, @NonNull ImageView mLine1Iv2,
      @NonNull FullFontTextView43 mNicknameTv, @NonNull FontTextView34 mTodayCountTv,
      @NonNull FontTextView34 mTodayReviewCountTv, @NonNull FullFontTextView43 mTodayTv,
      @NonNull FullFontTextView43 mUnBindTv, @NonNull ImageView mVipStateIv) {
    this.rootView = rootView;
    this.fullFontTextView = fullFontTextView;
    this.fullFontTextView43 = fullFontTextView43;
    this.fullFontTextView439 = fullFontTextView439;
    this.imageView12 = imageView12;
    this.mAvatarIv = mAvatarIv;
    this.mAvatarIv2 = mAvatarIv2;
    this.mHelpCreateTv = mHelpCreateTv;
    this.mIdTv = mIdTv;
    this.mLine1Iv = mLine1Iv;
    this.mLine1Iv2 = mLine1Iv2;
    this.mNicknameTv = mNicknameTv;
    this.mTodayCountTv = mTodayCountTv;
    this.mTodayReviewCountTv = mTodayReviewCountTv;
    this.mTodayTv = mTodayTv;
    this.mUnBindTv = mUnBindTv;
    this.mVipStateIv = mVipStateIv;
  }

  /**
   * Returns the layout's top view; when the one-argument inflate was used it has no parent yet and
   * must be added to a container by the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root receives no layout params
   * from a container until it is added somewhere.
   */
  @NonNull
  public static ItemProtectNoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtectNoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params, and
    // makes the call return the inflated root rather than parent, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_protect_no_plan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in the order the fields are listed and leaves the first failing id
   * in id. Example: if mAvatarIv2 is absent, the first five lookups succeed, the sixth breaks out,
   * the exception names mAvatarIv2, and the later ten ids are never tried.
   */
  @NonNull
  public static ItemProtectNoPlanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fullFontTextView;
      FullFontTextView43 fullFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView == null) {
        break missingId;
      }

      id = R.id.fullFontTextView43;
      FullFontTextView43 fullFontTextView43 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView43 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView439;
      FullFontTextView43 fullFontTextView439 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView439 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mAvatarIv2;
      ImageView mAvatarIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv2 == null) {
        break missingId;
      }

      id = R.id.mHelpCreateTv;
      FullFontTextView43 mHelpCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (mHelpCreateTv == null) {
        break missingId;
      }

      id = R.id.mIdTv;
      TextView mIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mIdTv == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mLine1Iv2;
      ImageView mLine1Iv2 = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv2 == null) {
        break missingId;
      }

      id = R.id.mNicknameTv;
      FullFontTextView43 mNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTv == null) {
        break missingId;
      }

      id = R.id.mTodayCountTv;
      FontTextView34 mTodayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayCountTv == null) {
        break missingId;
      }

      id = R.id.mTodayReviewCountTv;
      FontTextView34 mTodayReviewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayReviewCountTv == null) {
        break missingId;
      }

      id = R.id.mTodayTv;
      FullFontTextView43 mTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayTv == null) {
        break missingId;
      }

      id = R.id.mUnBindTv;
      FullFontTextView43 mUnBindTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnBindTv == null) {
        break missingId;
      }

      id = R.id.mVipStateIv;
      ImageView mVipStateIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipStateIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ItemProtectNoPlanBinding((ConstraintLayout) rootView, fullFontTextView,
          fullFontTextView43, fullFontTextView439, imageView12, mAvatarIv, mAvatarIv2, mHelpCreateTv,
          mIdTv, mLine1Iv, mLine1Iv2, mNicknameTv, mTodayCountTv, mTodayReviewCountTv, mTodayTv,
          mUnBindTv, mVipStateIv);
    }
    // Only the break statements reach this line, so id holds the failing child's id;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
