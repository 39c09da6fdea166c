/*
 * Binds the item_moment_comment layout, exposing three text views plus the root layout. bind looks
 * up the three children in order, while the root needs no lookup and is reused as mCommentRootCl.
 * A child that is absent ends the search and becomes a NullPointerException naming its resource.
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

public final class ItemMomentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCommentContentTv;

  /**
   * Same object as rootView: bind assigns the root cast to ConstraintLayout rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout mCommentRootCl;

  @NonNull
  public final TextView mCreateDateTv;

  @NonNull
  public final TextView mReplayTotalTv;

  private ItemMomentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCommentContentTv, @NonNull ConstraintLayout mCommentRootCl,
      @NonNull TextView mCreateDateTv, @NonNull TextView mReplayTotalTv) {
    this.rootView = rootView;
    this.mCommentContentTv = mCommentContentTv;
    this.mCommentRootCl = mCommentRootCl;
    this.mCreateDateTv = mCreateDateTv;
    this.mReplayTotalTv = mReplayTotalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; attaching is
    // then done by hand when asked.
    View root = inflater.inflate(R.layout.item_moment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCommentContentTv;
      TextView mCommentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommentContentTv == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches the root's children and
      // could not return the root itself. This step leaves id unchanged.
      ConstraintLayout mCommentRootCl = (ConstraintLayout) rootView;

      id = R.id.mCreateDateTv;
      TextView mCreateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateDateTv == null) {
        break missingId;
      }

      // If only this view is missing, id already holds R.id.mReplayTotalTv when the break fires,
      // so the message names it.
      id = R.id.mReplayTotalTv;
      TextView mReplayTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (mReplayTotalTv == null) {
        break missingId;
      }

      return new ItemMomentCommentBinding((ConstraintLayout) rootView, mCommentContentTv,
          mCommentRootCl, mCreateDateTv, mReplayTotalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
