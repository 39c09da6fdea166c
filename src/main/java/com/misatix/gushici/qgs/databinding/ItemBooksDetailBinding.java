/*
 * Inflates or wraps the books detail item layout and exposes its cover image and four text views
 * as typed fields. Both inflate overloads end in bind. bind looks up each required child by ID and
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * naming the first missing ID. The root must be a ConstraintLayout, since bind casts it.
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

public final class ItemBooksDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBookIv;

  @NonNull
  public final TextView mBuyTv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final TextView mReleaseNoTv;

  @NonNull
  public final TextView mTitleTv;

  private ItemBooksDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBookIv,
      @NonNull TextView mBuyTv, @NonNull TextView mDescTv, @NonNull TextView mReleaseNoTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBookIv = mBookIv;
    this.mBuyTv = mBuyTv;
    this.mDescTv = mDescTv;
    this.mReleaseNoTv = mReleaseNoTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is a
    // separate step, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_books_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the ID just tried. For example, if mBookIv and mBuyTv are found but mDescTv is not, id
    // equals R.id.mDescTv when the block exits.
    missingId: {
      id = R.id.mBookIv;
      ImageView mBookIv = ViewBindings.findChildViewById(rootView, id);
      if (mBookIv == null) {
        break missingId;
      }

      id = R.id.mBuyTv;
      TextView mBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (mBuyTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mReleaseNoTv;
      TextView mReleaseNoTv = ViewBindings.findChildViewById(rootView, id);
      if (mReleaseNoTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so none of the public fields is ever null.
      return new ItemBooksDetailBinding((ConstraintLayout) rootView, mBookIv, mBuyTv, mDescTv,
          mReleaseNoTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
