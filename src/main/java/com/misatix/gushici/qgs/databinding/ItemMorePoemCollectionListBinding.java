/*
 * Wraps the item_more_poem_collection_list layout: a ConstraintLayout root holding a cover
 * ImageView and two FullFontTextView43 children, exposed as final fields. Callers either use
 * inflate, which builds the layout and hands the new root to bind, or call bind on a view they
 * already hold. bind finds the children by id before it calls the private constructor, so a
 * returned binding never holds a null child. The root stays private and is reached through
 * getRoot.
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

public final class ItemMorePoemCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCoverIv;

  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final FullFontTextView43 mTitleTv;

  private ItemMorePoemCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mCoverIv, @NonNull FullFontTextView43 mDescTv,
      @NonNull FullFontTextView43 mTitleTv) {
    this.rootView = rootView;
    this.mCoverIv = mCoverIv;
    this.mDescTv = mDescTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePoemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's XML layout parameters are not resolved
    // against any container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePoemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters can be built from it, and
    // attachment is passed as false; attaching happens in the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_poem_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePoemCollectionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked in the order mCoverIv, mDescTv, mTitleTv, and the first one not found
      // ends the search.
      id = R.id.mCoverIv;
      ImageView mCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (mCoverIv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FullFontTextView43 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even if all three children were found.
      return new ItemMorePoemCollectionListBinding((ConstraintLayout) rootView, mCoverIv, mDescTv,
          mTitleTv);
    }
    // Reached only through a break, with id still holding the id that failed. For example, if
    // mCoverIv is found but mDescTv is not, id is R.id.mDescTv and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
