/*
 * Gives direct, typed access to the ten required children of the dialog_bind_info layout, whose
 * root is a LinearLayoutCompat. The inflate overloads create the view tree and always finish by
 * calling bind on its root. bind resolves the children one id at a time and either returns a fully
 * populated holder or stops at the first absent id and throws. Callers read the public final
 * fields; the class keeps no other state.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogBindInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayoutCompat
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final FullFontTextView43 mBindTitleTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final FullFontTextView43 mConfirmBindTv;

  @NonNull
  public final FullFontTextView43 mIdTv;

  @NonNull
  public final FullFontTextView43 mUserNickNameTv;

  @NonNull
  public final ImageView mVipStateIv;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is non-null from construction on.
   */
  private DialogBindInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView mAvatarIv, @NonNull FullFontTextView43 mBindTitleTv,
      @NonNull ImageView mCloseIv, @NonNull FullFontTextView43 mConfirmBindTv,
      @NonNull FullFontTextView43 mIdTv, @NonNull FullFontTextView43 mUserNickNameTv,
      @NonNull ImageView mVipStateIv) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.mAvatarIv = mAvatarIv;
    this.mBindTitleTv = mBindTitleTv;
    this.mCloseIv = mCloseIv;
    this.mConfirmBindTv = mConfirmBindTv;
    this.mIdTv = mIdTv;
    this.mUserNickNameTv = mUserNickNameTv;
    this.mVipStateIv = mVipStateIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching is requested; the parent then only
    // shapes layout params, and the later addView does the attaching. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor parameters. If imageView2, imageView3 and
    // imageView4 are found but mAvatarIv is not, id is left at R.id.mAvatarIv and control jumps
    // past the return to the throw.
    missingId: {
      id = R.id.imageView2;
      // A child that exists with this id but is not an ImageView fails here with
      // ClassCastException when the result is assigned, not with the NullPointerException below.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mBindTitleTv;
      FullFontTextView43 mBindTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindTitleTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mConfirmBindTv;
      FullFontTextView43 mConfirmBindTv = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBindTv == null) {
        break missingId;
      }

      id = R.id.mIdTv;
      FullFontTextView43 mIdTv = ViewBindings.findChildViewById(rootView, id);
      if (mIdTv == null) {
        break missingId;
      }

      id = R.id.mUserNickNameTv;
      FullFontTextView43 mUserNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNickNameTv == null) {
        break missingId;
      }

      id = R.id.mVipStateIv;
      ImageView mVipStateIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipStateIv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat; any other root type
      // throws ClassCastException even though all ten children were found.
      return new DialogBindInfoBinding((LinearLayoutCompat) rootView, imageView2, imageView3,
          imageView4, mAvatarIv, mBindTitleTv, mCloseIv, mConfirmBindTv, mIdTv, mUserNickNameTv,
          mVipStateIv);
    }
    // Only reached through a break. The int id becomes its package:id/entry resource name, so the
    // message points at the exact layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
