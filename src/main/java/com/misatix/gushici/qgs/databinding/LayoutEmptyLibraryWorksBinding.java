/*
 * Binds the layout_empty_library_works layout, whose root is a NestedScrollView, to typed fields.
 * Both inflate overloads pass the inflated root to bind, which exposes the root as mEmptyCl and
 * finds mEmptyIv and mEmptyTv by id.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class LayoutEmptyLibraryWorksBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView mEmptyCl;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final TextView mEmptyTv;

  private LayoutEmptyLibraryWorksBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView mEmptyCl, @NonNull ImageView mEmptyIv,
      @NonNull TextView mEmptyTv) {
    this.rootView = rootView;
    this.mEmptyCl = mEmptyCl;
    this.mEmptyIv = mEmptyIv;
    this.mEmptyTv = mEmptyTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLibraryWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLibraryWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachToParent adds the view afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_library_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLibraryWorksBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // when both children are present.
    NestedScrollView mEmptyCl = (NestedScrollView) rootView;

    int id;
    // id is reassigned before each search, so after a break it names the missing view. For
    // example, with mEmptyIv found and mEmptyTv absent, the message names mEmptyTv's resource.
    missingId: {
      id = R.id.mEmptyIv;
      ImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      id = R.id.mEmptyTv;
      TextView mEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTv == null) {
        break missingId;
      }

      return new LayoutEmptyLibraryWorksBinding((NestedScrollView) rootView, mEmptyCl, mEmptyIv,
          mEmptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
