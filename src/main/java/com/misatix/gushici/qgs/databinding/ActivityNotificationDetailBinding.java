/*
 * Gives typed access to the activity_notification_detail layout: a ConstraintLayout, two
 * TextViews, an ImageView and a TitleBar under a ConstraintLayout root. Views are created either
 * by the inflate overloads, which always finish in bind, or by calling bind directly on an already
 * inflated root. bind finds the five children by id and then builds the instance, or throws a
 * NullPointerException naming the first missing id.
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

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;

public final class ActivityNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private ActivityNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mContentCl, @NonNull TextView mContentTv,
      @NonNull ImageView mLineIv, @NonNull TitleBar mTitleBar, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mContentCl = mContentCl;
    this.mContentTv = mContentTv;
    this.mLineIv = mLineIv;
    this.mTitleBar = mTitleBar;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root without attaching it;
    // attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Search order decides which id is reported. With mLineIv and mTitleTv both missing, the loop
    // stops at mLineIv and the message names only that one.
    missingId: {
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

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or this line throws a
      // ClassCastException.
      return new ActivityNotificationDetailBinding((ConstraintLayout) rootView, mContentCl,
          mContentTv, mLineIv, mTitleBar, mTitleTv);
    }
    // getResourceName turns the last id tried, the one whose lookup came back null, into a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
