/*
 * Inflates the dialog_share_app layout and gives typed access to a ConstraintLayout root, four
 * FullFontTextView43 children and one TextView. The inflate overloads route into bind, and bind
 * checks the five ids in order before calling the private constructor. The first id not found
 * stops the lookups and is reported in a NullPointerException. Each binding holds final references
 * to one inflated tree.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogShareAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mMomentTv;

  @NonNull
  public final FullFontTextView43 mQQTv;

  @NonNull
  public final FullFontTextView43 mQZoneTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final FullFontTextView43 mWechatTv;

  /**
   * Private; bind is the only caller, and only after every lookup returned a view.
   */
  private DialogShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mMomentTv, @NonNull FullFontTextView43 mQQTv,
      @NonNull FullFontTextView43 mQZoneTv, @NonNull TextView mTitleTv,
      @NonNull FullFontTextView43 mWechatTv) {
    this.rootView = rootView;
    this.mMomentTv = mMomentTv;
    this.mQQTv = mQQTv;
    this.mQZoneTv = mQZoneTv;
    this.mTitleTv = mTitleTv;
    this.mWechatTv = mWechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root view; with a parent given, the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
    // Adds the root by hand when asked; a null parent with true fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the id that failed; if only mQZoneTv
    // is missing, the message names mQZoneTv and mTitleTv and mWechatTv are not searched.
    missingId: {
      id = R.id.mMomentTv;
      FullFontTextView43 mMomentTv = ViewBindings.findChildViewById(rootView, id);
      if (mMomentTv == null) {
        break missingId;
      }

      id = R.id.mQQTv;
      FullFontTextView43 mQQTv = ViewBindings.findChildViewById(rootView, id);
      if (mQQTv == null) {
        break missingId;
      }

      id = R.id.mQZoneTv;
      FullFontTextView43 mQZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mQZoneTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWechatTv;
      FullFontTextView43 mWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new DialogShareAppBinding((ConstraintLayout) rootView, mMomentTv, mQQTv, mQZoneTv,
          mTitleTv, mWechatTv);
    }
    // getResourceName turns the int id into a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
