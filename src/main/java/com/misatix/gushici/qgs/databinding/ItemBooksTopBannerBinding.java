/*
 * Binds the top banner item layout, whose root view is itself the cover image, so there are no
 * child lookups. inflate creates the view and then calls bind, which casts the root to ImageView
 * and uses it as both the root and mCoverIv.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ItemBooksTopBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView mCoverIv;

  private ItemBooksTopBannerBinding(@NonNull ImageView rootView, @NonNull ImageView mCoverIv) {
    this.rootView = rootView;
    this.mCoverIv = mCoverIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. When attachToParent is true the view is added by
    // hand afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_books_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksTopBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView mCoverIv = (ImageView) rootView;

    return new ItemBooksTopBannerBinding((ImageView) rootView, mCoverIv);
  }
}
