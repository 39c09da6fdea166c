/*
 * Exposes four views of the dialog_vip_guide_form_play_list layout as final fields, with a
 * LinearLayout as the root. inflate creates the tree and calls bind. bind checks mCancelIv,
 * mContentTv, mOkTv and mTitleTv in turn and builds the binding only after all four are found.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogVipGuideFormPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCancelIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mOkTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogVipGuideFormPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCancelIv, @NonNull TextView mContentTv, @NonNull TextView mOkTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCancelIv = mCancelIv;
    this.mContentTv = mContentTv;
    this.mOkTv = mOkTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipGuideFormPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipGuideFormPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; the tree is attached only through the
    // addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_vip_guide_form_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipGuideFormPlayListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mCancelIv;
      ImageView mCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException, even
      // when all four children exist.
      return new DialogVipGuideFormPlayListBinding((LinearLayout) rootView, mCancelIv, mContentTv,
          mOkTv, mTitleTv);
    }
    // Example: with mCancelIv present and mContentTv absent, the block exits at the second check
    // and the exception names the resource for R.id.mContentTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
