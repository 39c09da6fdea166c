/*
 * Inflates the dialog_pic_picker layout and binds its root plus three child views to final fields.
 * Both inflate overloads delegate to bind, which looks up each id below the root and throws on the
 * first one that is absent, so a returned binding never holds a null view.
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

public final class DialogPicPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mGalleryTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final TextView mTakePhotoTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogPicPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mGalleryTv,
      @NonNull ImageView mLine1Iv, @NonNull TextView mTakePhotoTv) {
    this.rootView = rootView;
    this.mGalleryTv = mGalleryTv;
    this.mLine1Iv = mLine1Iv;
    this.mTakePhotoTv = mTakePhotoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes have nothing to resolve against and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it supplies layout params while inflate
    // still returns the layout's own root for bind; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_pic_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run mGalleryTv, mLine1Iv, then mTakePhotoTv; if the last two were both absent, the
    // error would name mLine1Iv.
    missingId: {
      id = R.id.mGalleryTv;
      TextView mGalleryTv = ViewBindings.findChildViewById(rootView, id);
      if (mGalleryTv == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mTakePhotoTv;
      TextView mTakePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (mTakePhotoTv == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogPicPickerBinding((ConstraintLayout) rootView, mGalleryTv, mLine1Iv,
          mTakePhotoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
