/*
 * Wraps one inflated item_scjl layout, exposing its ConstraintLayout root and four required
 * children: two ImageViews, mBgIv and mTitleIv, and two FullFontTextView43 labels, mDateTv and
 * mStateTv. The inflate overloads create the tree and delegate to bind, the single place that
 * resolves children. bind returns a binding only when all four ids resolve, so every public field
 * is non-null once construction succeeds.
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

public final class ItemScjlBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBgIv;

  @NonNull
  public final FullFontTextView43 mDateTv;

  @NonNull
  public final FullFontTextView43 mStateTv;

  @NonNull
  public final ImageView mTitleIv;

  private ItemScjlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBgIv,
      @NonNull FullFontTextView43 mDateTv, @NonNull FullFontTextView43 mStateTv,
      @NonNull ImageView mTitleIv) {
    this.rootView = rootView;
    this.mBgIv = mBgIv;
    this.mDateTv = mDateTv;
    this.mStateTv = mStateTv;
    this.mTitleIv = mTitleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which bind needs. Attaching, when requested, is a separate addView.
    View root = inflater.inflate(R.layout.item_scjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScjlBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mBgIv;
      // Lookups run in field order: mBgIv, mDateTv, mStateTv, mTitleIv. If mBgIv and mDateTv
      // resolve but mStateTv does not, id still holds R.id.mStateTv when the block is left, so the
      // exception names that id.
      ImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgIv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      FullFontTextView43 mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mStateTv;
      FullFontTextView43 mStateTv = ViewBindings.findChildViewById(rootView, id);
      if (mStateTv == null) {
        break missingId;
      }

      id = R.id.mTitleIv;
      ImageView mTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleIv == null) {
        break missingId;
      }

      return new ItemScjlBinding((ConstraintLayout) rootView, mBgIv, mDateTv, mStateTv, mTitleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
