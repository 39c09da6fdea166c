/*
 * Wraps one inflated item_search_result_poem layout, tying a ConstraintLayout root to three
 * FullFontTextView43 labels, mContentTv, mDynastyAndAuthorTv and mPoemTitleTv, and an ImageView,
 * mLineIv. Both inflate overloads end in the three-argument form, which always hands the new root
 * to bind. bind checks the four ids in field order and either builds the binding through the
 * private constructor or throws NullPointerException naming the first id not found. The
 * constructor only stores references, so all checking lives in bind.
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

public final class ItemSearchResultPoemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mContentTv;

  @NonNull
  public final FullFontTextView43 mDynastyAndAuthorTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final FullFontTextView43 mPoemTitleTv;

  private ItemSearchResultPoemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mContentTv, @NonNull FullFontTextView43 mDynastyAndAuthorTv,
      @NonNull ImageView mLineIv, @NonNull FullFontTextView43 mPoemTitleTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mDynastyAndAuthorTv = mDynastyAndAuthorTv;
    this.mLineIv = mLineIv;
    this.mPoemTitleTv = mPoemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes become layout params even though
    // attachToRoot is false. Attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.item_search_result_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultPoemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mContentTv;
      // Checked first, so a layout missing both mContentTv and mPoemTitleTv reports mContentTv.
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDynastyAndAuthorTv;
      FullFontTextView43 mDynastyAndAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyAndAuthorTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mPoemTitleTv;
      FullFontTextView43 mPoemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemTitleTv == null) {
        break missingId;
      }

      return new ItemSearchResultPoemBinding((ConstraintLayout) rootView, mContentTv,
          mDynastyAndAuthorTv, mLineIv, mPoemTitleTv);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
