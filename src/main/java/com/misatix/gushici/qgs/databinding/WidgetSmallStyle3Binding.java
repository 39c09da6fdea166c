/*
 * Binds the views of the widget_small_style_3 layout: a RelativeLayout root holding a content
 * TextView and a refresh ImageView. Both inflate overloads inflate the layout, optionally add it
 * to a parent, and hand the root to bind. bind looks up each child by id and builds the binding,
 * or throws a NullPointerException naming the first view it cannot find.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class WidgetSmallStyle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mRefreshIv;

  /**
   * Refers to the same root view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mWidgetRootRl;

  private WidgetSmallStyle3Binding(@NonNull RelativeLayout rootView, @NonNull TextView mContentTv,
      @NonNull ImageView mRefreshIv, @NonNull RelativeLayout mWidgetRootRl) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mRefreshIv = mRefreshIv;
    this.mWidgetRootRl = mWidgetRootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.widget_small_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallStyle3Binding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id for the error message.
    int id;
    // Checks run in field order, so the error names the first missing view; breaking out skips to
    // the throw.
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mRefreshIv;
      ImageView mRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshIv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout mWidgetRootRl = (RelativeLayout) rootView;

      return new WidgetSmallStyle3Binding((RelativeLayout) rootView, mContentTv, mRefreshIv,
          mWidgetRootRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
