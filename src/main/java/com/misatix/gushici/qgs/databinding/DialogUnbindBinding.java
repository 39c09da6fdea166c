/*
 * Binds the dialog_unbind layout to typed fields: four FullFontTextView43 text views and an avatar
 * ImageView beneath a BLConstraintLayout root. Both inflate variants funnel into bind, which looks
 * each child up in order and throws on the first one missing. The resulting object is immutable,
 * and getRoot returns the BLConstraintLayout it wraps.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogUnbindBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so the layout's root element has to be that class for bind to
   * succeed.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 fullFontTextView4311;

  @NonNull
  public final FullFontTextView43 fullFontTextView438;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final FullFontTextView43 mCancelTv;

  @NonNull
  public final FullFontTextView43 mOkTv;

  /**
   * bind calls this only after all five lookups have succeeded, so every field is set and
   * non-null.
   */
  private DialogUnbindBinding(@NonNull BLConstraintLayout rootView,
      @NonNull FullFontTextView43 fullFontTextView4311, @NonNull FullFontTextView43 fullFontTextView438,
      @NonNull ImageView mAvatarIv, @NonNull FullFontTextView43 mCancelTv,
      @NonNull FullFontTextView43 mOkTv) {
    this.rootView = rootView;
    this.fullFontTextView4311 = fullFontTextView4311;
    this.fullFontTextView438 = fullFontTextView438;
    this.mAvatarIv = mAvatarIv;
    this.mCancelTv = mCancelTv;
    this.mOkTv = mOkTv;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root that stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the new root rather than parent, which is what bind must
    // search.
    View root = inflater.inflate(R.layout.dialog_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    // Each null result breaks out of the block; id then still holds the id that failed, for
    // example R.id.mOkTv if only the last view is missing.
    missingId: {
      id = R.id.fullFontTextView4311;
      FullFontTextView43 fullFontTextView4311 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView4311 == null) {
        break missingId;
      }

      id = R.id.fullFontTextView438;
      FullFontTextView43 fullFontTextView438 = ViewBindings.findChildViewById(rootView, id);
      if (fullFontTextView438 == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      FullFontTextView43 mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      FullFontTextView43 mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is any other class.
      return new DialogUnbindBinding((BLConstraintLayout) rootView, fullFontTextView4311,
          fullFontTextView438, mAvatarIv, mCancelTv, mOkTv);
    }
    // Looks up the readable name of the failed id so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
