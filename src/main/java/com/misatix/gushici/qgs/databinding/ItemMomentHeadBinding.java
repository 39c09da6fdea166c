/*
 * Binds the item_moment_head layout, exposing ten required children, six ImageView and four
 * TextView fields, beneath a ConstraintLayout root. Both inflate overloads pass the inflated root
 * to bind, which searches for the children in a fixed order and constructs the holder only after
 * all ten are found. The search stops at the first absent child, whose resource name goes into a
 * NullPointerException, so later children are not checked at all.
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

public final class ItemMomentHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAuthorHeadIv;

  @NonNull
  public final TextView mAuthorNameTv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ImageView mLikesHeadIv;

  @NonNull
  public final ImageView mLikesLineIv;

  @NonNull
  public final TextView mLikesNameTv;

  @NonNull
  public final ImageView mMoreIv;

  /**
   * Typed as ImageView, so the view with this id in the layout must be an ImageView, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mOptionTv;

  @NonNull
  public final ImageView mPhotoIv;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null after its
   * lookups.
   */
  private ItemMomentHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAuthorHeadIv, @NonNull TextView mAuthorNameTv,
      @NonNull TextView mContentTv, @NonNull TextView mDateTv, @NonNull ImageView mLikesHeadIv,
      @NonNull ImageView mLikesLineIv, @NonNull TextView mLikesNameTv, @NonNull ImageView mMoreIv,
      @NonNull ImageView mOptionTv, @NonNull ImageView mPhotoIv) {
    this.rootView = rootView;
    this.mAuthorHeadIv = mAuthorHeadIv;
    this.mAuthorNameTv = mAuthorNameTv;
    this.mContentTv = mContentTv;
    this.mDateTv = mDateTv;
    this.mLikesHeadIv = mLikesHeadIv;
    this.mLikesLineIv = mLikesLineIv;
    this.mLikesNameTv = mLikesNameTv;
    this.mMoreIv = mMoreIv;
    this.mOptionTv = mOptionTv;
    this.mPhotoIv = mPhotoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach, so it returns the item's
    // own root for bind.
    View root = inflater.inflate(R.layout.item_moment_head, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the break leaves id on the child that was not found.
    // For example, if mDateTv and mPhotoIv are both absent, the message names only mDateTv, the
    // earlier of the two.
    missingId: {
      id = R.id.mAuthorHeadIv;
      ImageView mAuthorHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorHeadIv == null) {
        break missingId;
      }

      id = R.id.mAuthorNameTv;
      TextView mAuthorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorNameTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mLikesHeadIv;
      ImageView mLikesHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mLikesHeadIv == null) {
        break missingId;
      }

      id = R.id.mLikesLineIv;
      ImageView mLikesLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLikesLineIv == null) {
        break missingId;
      }

      id = R.id.mLikesNameTv;
      TextView mLikesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mLikesNameTv == null) {
        break missingId;
      }

      id = R.id.mMoreIv;
      ImageView mMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreIv == null) {
        break missingId;
      }

      id = R.id.mOptionTv;
      ImageView mOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (mOptionTv == null) {
        break missingId;
      }

      id = R.id.mPhotoIv;
      ImageView mPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoIv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemMomentHeadBinding((ConstraintLayout) rootView, mAuthorHeadIv, mAuthorNameTv,
          mContentTv, mDateTv, mLikesHeadIv, mLikesLineIv, mLikesNameTv, mMoreIv, mOptionTv,
          mPhotoIv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
