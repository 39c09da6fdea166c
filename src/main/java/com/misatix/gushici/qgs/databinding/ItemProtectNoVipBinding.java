/*
 * Gives typed access to the eighteen required children of the item_protect_no_vip layout. Either
 * inflate overload produces a root view that goes straight to bind. bind fetches each child by id
 * and passes the full set to the private constructor, so a binding exists only when every child
 * was found. A missing child aborts bind with a NullPointerException carrying that child's
 * resource name. Several field names, such as mIdTv and mUnBindTv, repeat those in
 * ItemProtectNoPlanBinding, but here they are looked up in whatever tree is passed to bind.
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

public final class ItemProtectNoVipBinding implements ViewBinding {
  /**
   * Kept only to be returned by getRoot; it is the rootView given to bind, after the
   * ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView34 fontTextView34;

  @NonNull
  public final FullFontTextView43 fullFontTextView432;

  @NonNull
  public final FullFontTextView43 fullFontTextView433;

  @NonNull
  public final FullFontTextView43 fullFontTextView434;

  @NonNull
  public final FullFontTextView43 fullFontTextView435;

  @NonNull
  public final FullFontTextView43 fullFontTextView436;

  @NonNull
  public final FullFontTextView43 fullFontTextView437;

  @NonNull
  public final FullFontTextView43 fullFontTextView6;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final FullFontTextView43 mCheckPlanTv;

  @NonNull
  public final TextView mIdTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final FullFontTextView43 mNicknameTv;

  @NonNull
  public final FullFontTextView43 mUnBindTv;

  @NonNull
  public final ImageView mVipStateIv;

  private ItemProtectNoVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView34 fontTextView34, @NonNull FullFontTextView43 fullFontTextView432,
      @NonNull FullFontTextView43 fullFontTextView433, @NonNull FullFontTextView43 fullFontTextView434,
      @NonNull FullFontTextView43 fullFontTextView435, @NonNull FullFontTextView43 fullFontTextView436,
      @NonNull FullFontTextView43 fullFontTextView437, @NonNull FullFontTextView43 fullFontTextView6,
      @NonNull ImageView imageView5, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView mAvatarIv, @NonNull FullFontTextView43 mCheckPlanTv,
      @NonNull TextView mIdTv, @NonNull ImageView mLine1Iv,
      @NonNull FullFontTextView43 mNicknameTv, @NonNull FullFontTextView43 mUnBindTv,
      @NonNull ImageView mVipStateIv) {
    this.rootView = rootView;
    this.fontTextView34 = fontTextView34;
    this.fullFontTextView432 = fullFontTextView432;
    this.fullFontTextView433 = fullFontTextView433;
    this.fullFontTextView434 = fullFontTextView434;
    this.fullFontTextView435 = fullFontTextView435;
    this.fullFontTextView436 = fullFontTextView436;
    this.fullFontTextView437 = fullFontTextView437;
    this.fullFontTextView6 = fullFontTextView6;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.mAvatarIv = mAvatarIv;
    this.mCheckPlanTv = mCheckPlanTv;
    this.mIdTv = mIdTv;
    this.mLine1Iv = mLine1Iv;
    this.mNicknameTv = mNicknameTv;
    this.mUnBindTv = mUnBindTv;
    this.mVipStateIv = mVipStateIv;
  }

  /**
   * Returns the item's top view; callers of the one-argument inflate must add it to a container
   * themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, so the root gets no layout
   * params from a container until it is added somewhere.
   */
  @NonNull
  public static ItemProtectNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtectNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with attachToRoot true would return
    // parent instead of the new view; parent is still used here to give the root matching layout
    // params.
    View root = inflater.inflate(R.layout.item_protect_no_vip, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same scheme as ItemProtectNoPlanBinding.bind: ids are checked top to bottom, and the
   * first absent one ends the search. Example: with fullFontTextView6 missing, seven lookups
   * succeed, the eighth breaks out leaving id equal to R.id.fullFontTextView6, and the remaining
   * ten ids are never tried.
   */
  @NonNull
  public static ItemProtectNoVipBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fontTextView34;
      // findChildViewById returns its result as the assigned type, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
      FontTextView34 fontTextView34 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView34 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView432;
      FullFontTextView43 fullFontTextView432 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView432 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView433;
      FullFontTextView43 fullFontTextView433 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView433 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView434;
      FullFontTextView43 fullFontTextView434 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView434 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView435;
      FullFontTextView43 fullFontTextView435 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView435 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView436;
      FullFontTextView43 fullFontTextView436 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView436 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView437;
      FullFontTextView43 fullFontTextView437 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView437 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView6;
      FullFontTextView43 fullFontTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView6 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mCheckPlanTv;
      FullFontTextView43 mCheckPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (mCheckPlanTv == null) {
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

      id = R.id.mNicknameTv;
      FullFontTextView43 mNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTv == null) {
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

      // rootView must be a ConstraintLayout for this cast; any other root type fails here, after
      // all eighteen children were found.
      return new ItemProtectNoVipBinding((ConstraintLayout) rootView, fontTextView34,
          fullFontTextView432, fullFontTextView433, fullFontTextView434, fullFontTextView435,
          fullFontTextView436, fullFontTextView437, fullFontTextView6, imageView5, imageView8,
          imageView9, mAvatarIv, mCheckPlanTv, mIdTv, mLine1Iv, mNicknameTv, mUnBindTv, mVipStateIv);
    }
    // Only the break statements reach this line, so id is the first missing child's id;
    // getResourceName gives its package:type/entry name and throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
