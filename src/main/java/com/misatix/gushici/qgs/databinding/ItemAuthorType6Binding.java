/*
 * Gives typed access to the five child views of the item_author_type_6 layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id and builds the holder only when all five are found; otherwise it
 * throws with the missing id's resource name. The fields are final, so a holder keeps pointing at
 * the tree it was bound from.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemAuthorType6Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mAuthorTv;

  @NonNull
  public final LinearLayout mDescLl;

  @NonNull
  public final FullFontTextView43 mDynastyTv;

  @NonNull
  public final FullFontTextView43 mMingJuTitleTv;

  @NonNull
  public final FullFontTextView43 mWorksNameTv;

  private ItemAuthorType6Binding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mAuthorTv, @NonNull LinearLayout mDescLl,
      @NonNull FullFontTextView43 mDynastyTv, @NonNull FullFontTextView43 mMingJuTitleTv,
      @NonNull FullFontTextView43 mWorksNameTv) {
    this.rootView = rootView;
    this.mAuthorTv = mAuthorTv;
    this.mDescLl = mDescLl;
    this.mDynastyTv = mDynastyTv;
    this.mMingJuTitleTv = mMingJuTitleTv;
    this.mWorksNameTv = mWorksNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorType6Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout params from a container, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent, so parent still supplies layout params, but it is
    // never attached here. Attaching happens separately so that bind receives the layout's own
    // root. Passing attachToParent as true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_author_type_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorType6Binding bind(@NonNull View rootView) {
    // The first child view that is missing leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.mAuthorTv;
      FullFontTextView43 mAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTv == null) {
        break missingId;
      }

      id = R.id.mDescLl;
      LinearLayout mDescLl = ViewBindings.findChildViewById(rootView, id);
      if (mDescLl == null) {
        break missingId;
      }

      id = R.id.mDynastyTv;
      FullFontTextView43 mDynastyTv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyTv == null) {
        break missingId;
      }

      id = R.id.mMingJuTitleTv;
      FullFontTextView43 mMingJuTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mMingJuTitleTv == null) {
        break missingId;
      }

      id = R.id.mWorksNameTv;
      FullFontTextView43 mWorksNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mWorksNameTv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other view type raises
      // ClassCastException here.
      return new ItemAuthorType6Binding((ConstraintLayout) rootView, mAuthorTv, mDescLl,
          mDynastyTv, mMingJuTitleTv, mWorksNameTv);
    }
    // This is reached only through a break, so id holds the first lookup that failed. For example,
    // if mAuthorTv is present and mDescLl is absent, the message names mDescLl even if later views
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
