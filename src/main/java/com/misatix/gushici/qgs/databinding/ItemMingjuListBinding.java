/*
 * Binds the item_mingju_list layout, exposing a line image and three FullFontTextView43 views as
 * public final fields. Either inflate overload hands the inflated root to bind, which looks up the
 * four children in a fixed order and returns the holder only if every one is found. The first
 * missing child stops the search and is reported by resource name in a NullPointerException.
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

public final class ItemMingjuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final FullFontTextView43 mMingJuTitleTv;

  @NonNull
  public final FullFontTextView43 mNameTv;

  @NonNull
  public final FullFontTextView43 mPoemTv;

  private ItemMingjuListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mLineIv,
      @NonNull FullFontTextView43 mMingJuTitleTv, @NonNull FullFontTextView43 mNameTv,
      @NonNull FullFontTextView43 mPoemTv) {
    this.rootView = rootView;
    this.mLineIv = mLineIv;
    this.mMingJuTitleTv = mMingJuTitleTv;
    this.mNameTv = mNameTv;
    this.mPoemTv = mPoemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMingjuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMingjuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the
    // layout's own root, which bind needs. With attachToParent true and a null parent, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.item_mingju_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMingjuListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup. For example, if mNameTv is absent, the break
    // leaves id at R.id.mNameTv and the message names that resource.
    missingId: {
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

      id = R.id.mNameTv;
      FullFontTextView43 mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPoemTv;
      FullFontTextView43 mPoemTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMingjuListBinding((ConstraintLayout) rootView, mLineIv, mMingJuTitleTv,
          mNameTv, mPoemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
