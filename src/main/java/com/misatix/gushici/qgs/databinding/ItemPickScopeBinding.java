/*
 * Wraps the item_pick_scope layout: a ConstraintLayout root with two ImageViews, imageView6 and
 * mCheckIv, and a FullFontTextView43 name label. inflate builds the layout and passes its root to
 * bind. bind resolves the three children by id and only then calls the private constructor, so
 * every public field of a returned binding is non-null. getRoot returns the private root.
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

public final class ItemPickScopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView mCheckIv;

  @NonNull
  public final FullFontTextView43 mNameTv;

  private ItemPickScopeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull ImageView mCheckIv, @NonNull FullFontTextView43 mNameTv) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.mCheckIv = mCheckIv;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout parameters come from no parent and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens in the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickScopeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // imageView6 is required the same way as the named children: if it is absent, bind throws
      // even when mCheckIv and mNameTv exist.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.mCheckIv;
      ImageView mCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (mCheckIv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      FullFontTextView43 mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ItemPickScopeBinding((ConstraintLayout) rootView, imageView6, mCheckIv, mNameTv);
    }
    // id holds the failed lookup. For example, if imageView6 and mCheckIv are found but mNameTv is
    // not, the message names R.id.mNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
