/*
 * Wraps the item_dynasty layout, whose root is a ConstraintLayout, and exposes its check image and
 * its dynasty name text as final fields. Callers get an instance from either inflate overload or
 * by calling bind on a view that is already inflated. Both inflate overloads end in bind. The
 * private constructor is reached only from bind, so every instance holds views that were all
 * found.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemDynastyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCheckIv;

  @NonNull
  public final TextView mDynastyNameTv;

  private ItemDynastyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCheckIv,
      @NonNull TextView mDynastyNameTv) {
    this.rootView = rootView;
    this.mCheckIv = mCheckIv;
    this.mDynastyNameTv = mDynastyNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynastyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root's layout params suit it,
    // and attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dynasty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynastyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id keeps the last ID tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.mCheckIv;
      ImageView mCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (mCheckIv == null) {
        break missingId;
      }

      id = R.id.mDynastyNameTv;
      TextView mDynastyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyNameTv == null) {
        break missingId;
      }

      return new ItemDynastyBinding((ConstraintLayout) rootView, mCheckIv, mDynastyNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
