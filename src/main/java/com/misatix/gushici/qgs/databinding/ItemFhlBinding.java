/*
 * Binds the item_fhl layout, a ConstraintLayout root with the image mCoverIv and the
 * FullFontTextView43 mStateTv. Both inflate overloads end in bind, which finds the two children by
 * ID and throws a NullPointerException naming the first one absent. A returned binding therefore
 * holds two non-null views.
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

public final class ItemFhlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final FullFontTextView43 mStateTv;

  private ItemFhlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCoverIv,
      @NonNull FullFontTextView43 mStateTv) {
    this.rootView = rootView;
    this.mCoverIv = mCoverIv;
    this.mStateTv = mStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFhlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFhlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView and never to the inflater, so root is always the item view.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_fhl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFhlBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // If mCoverIv is found but mStateTv is not, id is R.id.mStateTv at the break and the message
    // names it.
    missingId: {
      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mStateTv;
      FullFontTextView43 mStateTv = ViewBindings.findChildViewById(rootView, id);
      if (mStateTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFhlBinding((ConstraintLayout) rootView, mCoverIv, mStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
