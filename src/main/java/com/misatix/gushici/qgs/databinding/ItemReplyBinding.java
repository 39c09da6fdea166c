/*
 * Binds the item_reply layout to its ConstraintLayout root and two TextView descendants found by
 * id. inflate builds the tree and calls bind, which throws a NullPointerException naming whichever
 * of the two ids is missing first, so a returned binding always has both views.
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

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCommentAuthorTv;

  @NonNull
  public final TextView mCreateDateTv;

  private ItemReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCommentAuthorTv, @NonNull TextView mCreateDateTv) {
    this.rootView = rootView;
    this.mCommentAuthorTv = mCommentAuthorTv;
    this.mCreateDateTv = mCreateDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root for bind; parent, if given, only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // mCommentAuthorTv is looked up first, so if both views are absent the message names
    // mCommentAuthorTv.
    missingId: {
      id = R.id.mCommentAuthorTv;
      TextView mCommentAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommentAuthorTv == null) {
        break missingId;
      }

      id = R.id.mCreateDateTv;
      TextView mCreateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateDateTv == null) {
        break missingId;
      }

      // The root cast happens after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemReplyBinding((ConstraintLayout) rootView, mCommentAuthorTv, mCreateDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
