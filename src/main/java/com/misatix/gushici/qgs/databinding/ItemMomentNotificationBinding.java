/*
 * Binds the item_moment_notification layout, exposing two text views and the root
 * ConstraintLayout, which is also held as mCommentRootCl. bind searches for the two children in
 * order and takes the root directly. It throws a NullPointerException naming the first child that
 * is absent.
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

public final class ItemMomentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCommentContentTv;

  /**
   * Refers to the root itself; bind fills it by casting rootView, not by searching.
   */
  @NonNull
  public final ConstraintLayout mCommentRootCl;

  @NonNull
  public final TextView mCreateDateTv;

  private ItemMomentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCommentContentTv, @NonNull ConstraintLayout mCommentRootCl,
      @NonNull TextView mCreateDateTv) {
    this.rootView = rootView;
    this.mCommentContentTv = mCommentContentTv;
    this.mCommentRootCl = mCommentRootCl;
    this.mCreateDateTv = mCreateDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the layout's root rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_moment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing mCreateDateTv leaves id at
    // R.id.mCreateDateTv when the block is left, and the message names it.
    missingId: {
      id = R.id.mCommentContentTv;
      TextView mCommentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommentContentTv == null) {
        break missingId;
      }

      ConstraintLayout mCommentRootCl = (ConstraintLayout) rootView;

      id = R.id.mCreateDateTv;
      TextView mCreateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateDateTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after both
      // lookups succeed.
      return new ItemMomentNotificationBinding((ConstraintLayout) rootView, mCommentContentTv,
          mCommentRootCl, mCreateDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
