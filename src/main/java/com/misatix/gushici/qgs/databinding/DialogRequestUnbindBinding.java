/*
 * Binds the dialog_request_unbind layout: a ConstraintLayout root holding one ImageView and three
 * FullFontTextView43 views. Both inflate methods route into bind, which requires all four ids to
 * resolve to views. On the first missing one, bind throws a NullPointerException naming it, so a
 * binding is only ever created with every field set.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogRequestUnbindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final FullFontTextView43 mCancelTv;

  @NonNull
  public final FullFontTextView43 mOkTv;

  @NonNull
  public final FullFontTextView43 mRequestUnbindDescTv;

  private DialogRequestUnbindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAvatarIv, @NonNull FullFontTextView43 mCancelTv,
      @NonNull FullFontTextView43 mOkTv, @NonNull FullFontTextView43 mRequestUnbindDescTv) {
    this.rootView = rootView;
    this.mAvatarIv = mAvatarIv;
    this.mCancelTv = mCancelTv;
    this.mOkTv = mOkTv;
    this.mRequestUnbindDescTv = mRequestUnbindDescTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater; with attachToParent true, a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog_request_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestUnbindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is recorded before each lookup, so a root missing mAvatarIv exits at once with id
      // equal to R.id.mAvatarIv.
      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      // findChildViewById is generic, so its result is cast to FullFontTextView43 on assignment. A
      // view of another class under this id would throw ClassCastException rather than break.
      FullFontTextView43 mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      FullFontTextView43 mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      id = R.id.mRequestUnbindDescTv;
      FullFontTextView43 mRequestUnbindDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mRequestUnbindDescTv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new DialogRequestUnbindBinding((ConstraintLayout) rootView, mAvatarIv, mCancelTv,
          mOkTv, mRequestUnbindDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
