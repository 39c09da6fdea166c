/*
 * Holds the item_favorite_detail_poem layout, which has an EasySwipeMenuLayout root with author,
 * content, dynasty and title text, a line image, a content ConstraintLayout and a delete
 * FrameLayout. Either inflate overload creates the view tree and passes it to bind. bind resolves
 * the seven children by ID and builds the binding only if every lookup succeeds; otherwise it
 * throws, naming the first absent ID. All fields are final, so a binding points at the same views
 * for its whole lifetime.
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

public final class ItemFavoriteDetailPoemBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView mAuthorTv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final FrameLayout mDelFl;

  @NonNull
  public final TextView mDynastyTv;

  @NonNull
  public final ImageView mLineIv;

  /**
   * The lookup in bind assigns the found view to this type, so a view of a different class under
   * this ID gives a ClassCastException in bind.
   */
  @NonNull
  public final FullFontTextView43 mTitleTv;

  private ItemFavoriteDetailPoemBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView mAuthorTv, @NonNull ConstraintLayout mContentCl,
      @NonNull TextView mContentTv, @NonNull FrameLayout mDelFl, @NonNull TextView mDynastyTv,
      @NonNull ImageView mLineIv, @NonNull FullFontTextView43 mTitleTv) {
    this.rootView = rootView;
    this.mAuthorTv = mAuthorTv;
    this.mContentCl = mContentCl;
    this.mContentTv = mContentTv;
    this.mDelFl = mDelFl;
    this.mDynastyTv = mDynastyTv;
    this.mLineIv = mLineIv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteDetailPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteDetailPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to addView, so the returned
    // binding's root is the inflated item and not parent. A null parent with attachToParent true
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_favorite_detail_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteDetailPoemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Breaking out leaves id at the ID that failed. If the first six views are found but mTitleTv
    // is not, the message names mTitleTv.
    missingId: {
      id = R.id.mAuthorTv;
      TextView mAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDelFl;
      FrameLayout mDelFl = ViewBindings.findChildViewById(rootView, id);
      if (mDelFl == null) {
        break missingId;
      }

      id = R.id.mDynastyTv;
      TextView mDynastyTv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FullFontTextView43 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemFavoriteDetailPoemBinding((EasySwipeMenuLayout) rootView, mAuthorTv,
          mContentCl, mContentTv, mDelFl, mDynastyTv, mLineIv, mTitleTv);
    }
    // Reports a missing view as a NullPointerException with the resource name of id appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
