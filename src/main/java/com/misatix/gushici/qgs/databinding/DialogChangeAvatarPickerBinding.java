/*
 * Binds the avatar picker dialog layout, a LinearLayout holding three text options and two divider
 * images, to typed non-null fields. The inflate overloads build the tree from
 * R.layout.dialog_change_avatar_picker and end in bind. bind resolves each of the five children by
 * id and only then constructs the binding, so every public field is set once and never null.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogChangeAvatarPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullFontTextView43 mCancelTvTv;

  @NonNull
  public final FullFontTextView43 mGalleryTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final FullFontTextView43 mTakePhotoTv;

  /**
   * Private, so bind is the only way in, and it passes the five views only after all of them are
   * found.
   */
  private DialogChangeAvatarPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FullFontTextView43 mCancelTvTv, @NonNull FullFontTextView43 mGalleryTv,
      @NonNull ImageView mLine1Iv, @NonNull ImageView mLine2Iv,
      @NonNull FullFontTextView43 mTakePhotoTv) {
    this.rootView = rootView;
    this.mCancelTvTv = mCancelTvTv;
    this.mGalleryTv = mGalleryTv;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mTakePhotoTv = mTakePhotoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAvatarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching, if asked, happens on the
    // next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_avatar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAvatarPickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // Views are checked in the listed order. If mCancelTvTv, mGalleryTv and mLine1Iv exist but
    // mLine2Iv does not, id holds R.id.mLine2Iv and mTakePhotoTv is never looked up.
    missingId: {
      id = R.id.mCancelTvTv;
      // findChildViewById skips rootView itself and searches its descendants.
      FullFontTextView43 mCancelTvTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTvTv == null) {
        break missingId;
      }

      id = R.id.mGalleryTv;
      FullFontTextView43 mGalleryTv = ViewBindings.findChildViewById(rootView, id);
      if (mGalleryTv == null) {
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

      id = R.id.mTakePhotoTv;
      FullFontTextView43 mTakePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (mTakePhotoTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new DialogChangeAvatarPickerBinding((LinearLayout) rootView, mCancelTvTv, mGalleryTv,
          mLine1Iv, mLine2Iv, mTakePhotoTv);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
