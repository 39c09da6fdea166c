/*
 * Holds the four text views of an item_poem_collection layout: three FullFontTextView43 and one
 * FontTextView34 under a ConstraintLayout root. Every instance is built in bind, which looks up
 * each child by id in a fixed order and stops at the first one that is absent, so a built instance
 * has all four fields set. The inflate methods create the tree from R.layout.item_poem_collection
 * and pass its root to bind.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemPoemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final FullFontTextView43 mTitle1Tv;

  @NonNull
  public final FullFontTextView43 mTitle2Tv;

  @NonNull
  public final FontTextView34 mTitleTv;

  private ItemPoemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mDescTv, @NonNull FullFontTextView43 mTitle1Tv,
      @NonNull FullFontTextView43 mTitle2Tv, @NonNull FontTextView34 mTitleTv) {
    this.rootView = rootView;
    this.mDescTv = mDescTv;
    this.mTitle1Tv = mTitle1Tv;
    this.mTitle2Tv = mTitle2Tv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poem_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is mDescTv, mTitle1Tv, mTitle2Tv, then mTitleTv. When several are missing, only
    // the first of these is named in the exception.
    missingId: {
      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mTitle1Tv;
      FullFontTextView43 mTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle1Tv == null) {
        break missingId;
      }

      id = R.id.mTitle2Tv;
      FullFontTextView43 mTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle2Tv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      // This assignment sets the result type. A view with this id that is not a FontTextView34
      // throws ClassCastException here instead of reaching the null check.
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even after every child was found.
      return new ItemPoemCollectionBinding((ConstraintLayout) rootView, mDescTv, mTitle1Tv,
          mTitle2Tv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
