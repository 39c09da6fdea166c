/*
 * Holds the item_favorite_detail_mingju layout, whose root is an EasySwipeMenuLayout, and exposes
 * nine child views as final fields. These are the author, dynasty, title and works text, two
 * bracket text views, a line image, the content ConstraintLayout and the delete FrameLayout. Both
 * inflate overloads funnel into bind, which looks up every child by ID and fails on the first one
 * that is absent. Only then does the private constructor run, so each field of a returned binding
 * is non-null.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemFavoriteDetailMingjuBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final FullFontTextView43 mAuthorTv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final FrameLayout mDelFl;

  @NonNull
  public final FullFontTextView43 mDynastyTv;

  @NonNull
  public final FullFontTextView43 mFirstBrackets;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final TextView mSecondBrackets;

  @NonNull
  public final FullFontTextView43 mTitleTv;

  @NonNull
  public final TextView mWorksTv;

  private ItemFavoriteDetailMingjuBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull FullFontTextView43 mAuthorTv, @NonNull ConstraintLayout mContentCl,
      @NonNull FrameLayout mDelFl, @NonNull FullFontTextView43 mDynastyTv,
      @NonNull FullFontTextView43 mFirstBrackets, @NonNull ImageView mLineIv,
      @NonNull TextView mSecondBrackets, @NonNull FullFontTextView43 mTitleTv,
      @NonNull TextView mWorksTv) {
    this.rootView = rootView;
    this.mAuthorTv = mAuthorTv;
    this.mContentCl = mContentCl;
    this.mDelFl = mDelFl;
    this.mDynastyTv = mDynastyTv;
    this.mFirstBrackets = mFirstBrackets;
    this.mLineIv = mLineIv;
    this.mSecondBrackets = mSecondBrackets;
    this.mTitleTv = mTitleTv;
    this.mWorksTv = mWorksTv;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    // getRoot returns the EasySwipeMenuLayout itself. mContentCl and mDelFl are children found
    // inside it.
    return rootView;
  }

  @NonNull
  public static ItemFavoriteDetailMingjuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteDetailMingjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent. attachToParent then decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_detail_mingju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteDetailMingjuBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Lookups run in the order below. If mDelFl is absent, for example, id equals R.id.mDelFl at
    // the break and the message names that view, while the two views already found are dropped.
    missingId: {
      id = R.id.mAuthorTv;
      FullFontTextView43 mAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mDelFl;
      FrameLayout mDelFl = ViewBindings.findChildViewById(rootView, id);
      if (mDelFl == null) {
        break missingId;
      }

      id = R.id.mDynastyTv;
      FullFontTextView43 mDynastyTv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyTv == null) {
        break missingId;
      }

      id = R.id.mFirstBrackets;
      FullFontTextView43 mFirstBrackets = ViewBindings.findChildViewById(rootView, id);
      if (mFirstBrackets == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mSecondBrackets;
      TextView mSecondBrackets = ViewBindings.findChildViewById(rootView, id);
      if (mSecondBrackets == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FullFontTextView43 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWorksTv;
      TextView mWorksTv = ViewBindings.findChildViewById(rootView, id);
      if (mWorksTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an EasySwipeMenuLayout, even when
      // all nine children were found.
      return new ItemFavoriteDetailMingjuBinding((EasySwipeMenuLayout) rootView, mAuthorTv,
          mContentCl, mDelFl, mDynastyTv, mFirstBrackets, mLineIv, mSecondBrackets, mTitleTv,
          mWorksTv);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message, and
    // throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
