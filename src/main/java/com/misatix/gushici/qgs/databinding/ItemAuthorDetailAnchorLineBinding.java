/*
 * Wraps the item_author_detail_anchor_line layout, whose root is a single ImageView, so binding
 * only checks and casts the root view. inflate builds the view detached, adds it to the parent
 * only on request, then hands it to bind.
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

public final class ItemAuthorDetailAnchorLineBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemAuthorDetailAnchorLineBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorDetailAnchorLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorDetailAnchorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_detail_anchor_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorDetailAnchorLineBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast is attempted, with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ImageView.
    return new ItemAuthorDetailAnchorLineBinding((ImageView) rootView);
  }
}
