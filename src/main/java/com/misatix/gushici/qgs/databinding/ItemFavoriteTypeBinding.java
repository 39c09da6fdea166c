/*
 * Binds the item_favorite_type layout, which is a single TextView that serves as both the root and
 * mTypeTv. bind does no lookups, so it cannot report a missing child; it only checks for null and
 * then casts.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ItemFavoriteTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTypeTv;

  private ItemFavoriteTypeBinding(@NonNull TextView rootView, @NonNull TextView mTypeTv) {
    this.rootView = rootView;
    this.mTypeTv = mTypeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteTypeBinding bind(@NonNull View rootView) {
    // This check is explicit because the cast below would let null through. A root that is not a
    // TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView mTypeTv = (TextView) rootView;

    // rootView and mTypeTv are the same object.
    return new ItemFavoriteTypeBinding((TextView) rootView, mTypeTv);
  }
}
