/*
 * Wraps one inflated item_search_result_mingju layout, binding a ConstraintLayout root to three
 * FullFontTextView43 labels, mContentTv, mMingJuTitleTv and mPoemNameTv, and an ImageView,
 * mLineIv. The inflate overloads produce the view tree and route it through bind. bind resolves
 * the four children in declaration order and stops at the first gap. A successful bind therefore
 * guarantees that all four fields refer to views inside the returned root.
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

public final class ItemSearchResultMingjuBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast once; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mContentTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final FullFontTextView43 mMingJuTitleTv;

  @NonNull
  public final FullFontTextView43 mPoemNameTv;

  private ItemSearchResultMingjuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mContentTv, @NonNull ImageView mLineIv,
      @NonNull FullFontTextView43 mMingJuTitleTv, @NonNull FullFontTextView43 mPoemNameTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mLineIv = mLineIv;
    this.mMingJuTitleTv = mMingJuTitleTv;
    this.mPoemNameTv = mPoemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultMingjuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultMingjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and binding cannot be separated here: a layout missing any of the four ids throws
    // from bind before the caller gets a binding. If attachToParent is true, the root has already
    // been added to parent by the time bind throws.
    View root = inflater.inflate(R.layout.item_search_result_mingju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultMingjuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mContentTv;
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      // Reached only if mContentTv was found. A missing mLineIv leaves id at R.id.mLineIv, and
      // mMingJuTitleTv and mPoemNameTv are never looked up.
      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mMingJuTitleTv;
      FullFontTextView43 mMingJuTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mMingJuTitleTv == null) {
        break missingId;
      }

      id = R.id.mPoemNameTv;
      FullFontTextView43 mPoemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemNameTv == null) {
        break missingId;
      }

      return new ItemSearchResultMingjuBinding((ConstraintLayout) rootView, mContentTv, mLineIv,
          mMingJuTitleTv, mPoemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
