/*
 * Binds the dialog_get_vip_by_upload_record layout to five typed view fields plus its
 * ConstraintLayout root. Inflation goes through the three-argument inflate, whose result is handed
 * to bind. bind resolves mCloseIv, mContentCl, mOkTv, mTitleTv and textView2 in that order and
 * throws on the first that is absent, so a returned binding never holds a null view.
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

public final class DialogGetVipByUploadRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  /**
   * A ConstraintLayout found inside the root, distinct from rootView, which is the tree's top
   * view.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mOkTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView textView2;

  private DialogGetVipByUploadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCloseIv, @NonNull ConstraintLayout mContentCl, @NonNull TextView mOkTv,
      @NonNull TextView mTitleTv, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mOkTv = mOkTv;
    this.mTitleTv = mTitleTv;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetVipByUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetVipByUploadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout params while
    // leaving attachment to the flag, which therefore needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_get_vip_by_upload_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetVipByUploadRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.mOkTv;
      TextView mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Both rootView and mContentCl are ConstraintLayouts, but only the root goes through a cast,
      // which fails if the layout's top element is some other type.
      return new DialogGetVipByUploadRecordBinding((ConstraintLayout) rootView, mCloseIv, mContentCl,
          mOkTv, mTitleTv, textView2);
    }
    // If, say, only textView2 is absent, every earlier lookup has passed and the message carries
    // the resource name for R.id.textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
