/*
 * Holds typed references to the nine required child views of the dialog_bgm_settings layout, whose
 * root is a ConstraintLayout. Either inflate overload inflates that layout and passes the new root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only when every
 * one is found, so a half-filled holder never exists. The holder only stores references and does
 * not change any view.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogBgmSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox mBackgroundBgmPlayCb;

  @NonNull
  public final FullFontTextView43 mBackgroundBgmTv;

  @NonNull
  public final CheckBox mBgmPlayCb;

  @NonNull
  public final FullFontTextView43 mBgmTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private DialogBgmSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox mBackgroundBgmPlayCb, @NonNull FullFontTextView43 mBackgroundBgmTv,
      @NonNull CheckBox mBgmPlayCb, @NonNull FullFontTextView43 mBgmTv,
      @NonNull ImageView mCloseIv, @NonNull ConstraintLayout mContentCl,
      @NonNull ImageView mLine1Iv, @NonNull ImageView mLine2Iv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBackgroundBgmPlayCb = mBackgroundBgmPlayCb;
    this.mBackgroundBgmTv = mBackgroundBgmTv;
    this.mBgmPlayCb = mBgmPlayCb;
    this.mBgmTv = mBgmTv;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBgmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and under LayoutInflater rules its layout_*
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBgmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and bind
    // receives the layout root rather than the parent. A caller that sets attachToParent to true
    // must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bgm_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBgmSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that after a break it still holds the failing id. For
    // example, if both background views are found but mBgmPlayCb is not, the block exits with id
    // equal to R.id.mBgmPlayCb and the remaining six lookups are skipped.
    missingId: {
      id = R.id.mBackgroundBgmPlayCb;
      // The lookup result is assigned to the declared type, so an element with this id but an
      // unrelated view class fails with ClassCastException here rather than taking the
      // missing-view path.
      CheckBox mBackgroundBgmPlayCb = ViewBindings.findChildViewById(rootView, id);
      if (mBackgroundBgmPlayCb == null) {
        break missingId;
      }

      id = R.id.mBackgroundBgmTv;
      FullFontTextView43 mBackgroundBgmTv = ViewBindings.findChildViewById(rootView, id);
      if (mBackgroundBgmTv == null) {
        break missingId;
      }

      id = R.id.mBgmPlayCb;
      CheckBox mBgmPlayCb = ViewBindings.findChildViewById(rootView, id);
      if (mBgmPlayCb == null) {
        break missingId;
      }

      id = R.id.mBgmTv;
      FullFontTextView43 mBgmTv = ViewBindings.findChildViewById(rootView, id);
      if (mBgmTv == null) {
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

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new DialogBgmSettingsBinding((ConstraintLayout) rootView, mBackgroundBgmPlayCb,
          mBackgroundBgmTv, mBgmPlayCb, mBgmTv, mCloseIv, mContentCl, mLine1Iv, mLine2Iv,
          mTitleTv);
    }
    // Runs only after a break. getResourceName turns the numeric id into text of the form
    // package:id/entry, so the message ends with the entry name, for instance id/mBgmPlayCb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
