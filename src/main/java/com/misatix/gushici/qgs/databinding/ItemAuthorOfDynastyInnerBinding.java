/*
 * Binds the item_author_of_dynasty_inner layout. Its ConstraintLayout root is itself exposed as
 * mRootCl, next to the mTitleTv TextView. bind casts the root first, then looks up mTitleTv by id,
 * and throws an exception naming the id if it is absent.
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

public final class ItemAuthorOfDynastyInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and mRootCl are interchangeable.
   */
  @NonNull
  public final ConstraintLayout mRootCl;

  @NonNull
  public final TextView mTitleTv;

  private ItemAuthorOfDynastyInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mRootCl, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mRootCl = mRootCl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorOfDynastyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorOfDynastyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_of_dynasty_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorOfDynastyInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    ConstraintLayout mRootCl = (ConstraintLayout) rootView;

    // The root cast runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when the title view is present.
    int id;
    missingId: {
      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as mRootCl.
      return new ItemAuthorOfDynastyInnerBinding((ConstraintLayout) rootView, mRootCl, mTitleTv);
    }
    // id can only hold R.id.mTitleTv here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
