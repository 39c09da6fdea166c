/*
 * Binds the item_author_type_3 layout: a ConstraintLayout root holding the TextViews
 * mPoemContentTv and mPoemTitleTv. Both inflate overloads end in bind. bind looks up the two views
 * by id, mPoemContentTv first, and throws a NullPointerException naming the first one missing.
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

public final class ItemAuthorType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mPoemContentTv;

  @NonNull
  public final TextView mPoemTitleTv;

  private ItemAuthorType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mPoemContentTv, @NonNull TextView mPoemTitleTv) {
    this.rootView = rootView;
    this.mPoemContentTv = mPoemContentTv;
    this.mPoemTitleTv = mPoemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the item root, not the parent, is returned. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_author_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorType3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mPoemContentTv is absent, mPoemTitleTv is never searched, and id stays
    // R.id.mPoemContentTv for the message.
    missingId: {
      id = R.id.mPoemContentTv;
      TextView mPoemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemContentTv == null) {
        break missingId;
      }

      id = R.id.mPoemTitleTv;
      TextView mPoemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemTitleTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new ItemAuthorType3Binding((ConstraintLayout) rootView, mPoemContentTv, mPoemTitleTv);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
