/*
 * Binds an item_poem_query_result layout with three FullFontTextView43 children under a
 * ConstraintLayout root and keeps them as final fields. Calls flow from either inflate overload
 * into bind. bind looks up each child by id and leaves the block at the first null. Otherwise it
 * passes all three to the private constructor.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemPoemQueryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mContentTv;

  @NonNull
  public final FullFontTextView43 mDynastyAndAuthorTv;

  @NonNull
  public final FullFontTextView43 mPoemTitleTv;

  /**
   * All three parameters share one type, so only the argument order in bind decides which view
   * lands in which field.
   */
  private ItemPoemQueryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mContentTv, @NonNull FullFontTextView43 mDynastyAndAuthorTv,
      @NonNull FullFontTextView43 mPoemTitleTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mDynastyAndAuthorTv = mDynastyAndAuthorTv;
    this.mPoemTitleTv = mPoemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poem_query_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemQueryResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order is mContentTv, mDynastyAndAuthorTv, then mPoemTitleTv. A layout missing the last
    // two is reported as missing mDynastyAndAuthorTv only.
    missingId: {
      id = R.id.mContentTv;
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDynastyAndAuthorTv;
      FullFontTextView43 mDynastyAndAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyAndAuthorTv == null) {
        break missingId;
      }

      id = R.id.mPoemTitleTv;
      FullFontTextView43 mPoemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemTitleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires that root type, and any other root throws
      // ClassCastException.
      return new ItemPoemQueryResultBinding((ConstraintLayout) rootView, mContentTv,
          mDynastyAndAuthorTv, mPoemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
