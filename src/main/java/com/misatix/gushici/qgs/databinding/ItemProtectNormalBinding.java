/*
 * Holds direct references to the twenty descendant views of the item_protect_normal layout, whose
 * root is a ConstraintLayout, so callers can set text and images without repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind finds each view by its resource
 * id and calls the private constructor only once all twenty are present. Every reference is final
 * and non-null once bind returns, and a binding stays tied to the one view tree it was built from;
 * a second tree needs its own inflate or bind call.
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

public final class ItemProtectNormalBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached only through getRoot; it is the view to attach to a
   * parent or hand to whatever hosts this item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView34 fontTextView2;

  @NonNull
  public final FullFontTextView43 fullFontTextView;

  @NonNull
  public final FullFontTextView43 fullFontTextView439;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final ImageView mAvatarIv2;

  @NonNull
  public final TextView mIdTv;

  @NonNull
  public final FullFontTextView43 mLearnPlanTv;

  @NonNull
  public final FullFontTextView43 mLearnResultTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine1Iv2;

  @NonNull
  public final FullFontTextView43 mNicknameTv;

  @NonNull
  public final FullFontTextView43 mPoemLearnTv;

  @NonNull
  public final FullFontTextView43 mPoemReviewTv;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ItemProtectNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView34 fontTextView2, @NonNull FullFontTextView43 fullFontTextView,
      @NonNull FullFontTextView43 fullFontTextView439, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView mAvatarIv, @NonNull ImageView mAvatarIv2,
      @NonNull TextView mIdTv, @NonNull FullFontTextView43 mLearnPlanTv,
      @NonNull FullFontTextView43 mLearnResultTv, @NonNull ImageView mLine1Iv,
      @NonNull ImageView mLine1Iv2, @NonNull FullFontTextView43 mNicknameTv,
      @NonNull FullFontTextView43 mPoemLearnTv, @NonNull FullFontTextView43 mPoemReviewTv,
      @NonNull FontTextView34 mTodayCountTv, @NonNull FontTextView34 mTodayReviewCountTv,
      @NonNull FullFontTextView43 mTodayTv, @NonNull FullFontTextView43 mUnBindTv,
      @NonNull ImageView mVipStateIv) {
    this.rootView = rootView;
    this.fontTextView2 = fontTextView2;
    this.fullFontTextView = fullFontTextView;
    this.fullFontTextView439 = fullFontTextView439;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.mAvatarIv = mAvatarIv;
    this.mAvatarIv2 = mAvatarIv2;
    this.mIdTv = mIdTv;
    this.mLearnPlanTv = mLearnPlanTv;
    this.mLearnResultTv = mLearnResultTv;
    this.mLine1Iv = mLine1Iv;
    this.mLine1Iv2 = mLine1Iv2;
    this.mNicknameTv = mNicknameTv;
    this.mPoemLearnTv = mPoemLearnTv;
    this.mPoemReviewTv = mPoemReviewTv;
    this.mTodayCountTv = mTodayCountTv;
    this.mTodayReviewCountTv = mTodayReviewCountTv;
    this.mTodayTv = mTodayTv;
    this.mUnBindTv = mUnBindTv;
    this.mVipStateIv = mVipStateIv;
  }

  /**
   * Returns the same ConstraintLayout instance on each call, narrowing the ViewBinding return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the returned root is detached and the caller decides where it
   * goes.
   */
  @NonNull
  public static ItemProtectNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ItemProtectNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, even when attaching, so the inflater uses parent only to
    // build the root's layout params and returns the item's own root rather than the parent; the
    // adding happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_protect_normal, parent, false);
    // Attaching here, after inflation, keeps root as the item's ConstraintLayout that bind
    // expects; had true been passed to the inflater, the parent would have been returned instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from item_protect_normal, not only ones made by inflate;
   * rootView must be a ConstraintLayout or the cast at the end throws ClassCastException, but only
   * after all twenty lookups succeed.
   */
  @NonNull
  public static ItemProtectNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order and id is reassigned before each one, so when a break leaves the
    // block, id still holds the id that failed; for example, if mIdTv is absent, the seven lookups
    // before it succeed, id is left as R.id.mIdTv, and nothing after it is searched.
    missingId: {
      id = R.id.fontTextView2;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no view has the id; a view of another class under this id would instead fail
      // with ClassCastException at this typed assignment.
      FontTextView34 fontTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView2 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView;
      FullFontTextView43 fullFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView == null) {
        break missingId;
      }

      id = R.id.fullFontTextView439;
      FullFontTextView43 fullFontTextView439 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView439 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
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

      id = R.id.mIdTv;
      TextView mIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mIdTv == null) {
        break missingId;
      }

      id = R.id.mLearnPlanTv;
      FullFontTextView43 mLearnPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnPlanTv == null) {
        break missingId;
      }

      id = R.id.mLearnResultTv;
      FullFontTextView43 mLearnResultTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnResultTv == null) {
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

      id = R.id.mPoemLearnTv;
      FullFontTextView43 mPoemLearnTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemLearnTv == null) {
        break missingId;
      }

      id = R.id.mPoemReviewTv;
      FullFontTextView43 mPoemReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemReviewTv == null) {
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

      // Reached only when every lookup found a view; the cast of rootView happens here, after the
      // children are checked.
      return new ItemProtectNormalBinding((ConstraintLayout) rootView, fontTextView2, fullFontTextView,
          fullFontTextView439, imageView10, imageView11, mAvatarIv, mAvatarIv2, mIdTv, mLearnPlanTv,
          mLearnResultTv, mLine1Iv, mLine1Iv2, mNicknameTv, mPoemLearnTv, mPoemReviewTv,
          mTodayCountTv, mTodayReviewCountTv, mTodayTv, mUnBindTv, mVipStateIv);
    }
    // getResourceName turns the failed id into a full name of the form package:id/entry, such as
    // com.misatix.gushici.qgs:id/mIdTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
