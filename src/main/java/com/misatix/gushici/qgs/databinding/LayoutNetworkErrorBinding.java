/*
 * Binds layout_network_error: an empty-state image, a retry label and a second text view inside a
 * ConstraintLayout root that is also exposed as mNetworkErrorCl. bind resolves the three children
 * by id in order and throws with the name of the first one missing. Otherwise it returns a holder
 * whose fields callers use directly.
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

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final ConstraintLayout mNetworkErrorCl;

  @NonNull
  public final TextView mRetryTv;

  @NonNull
  public final TextView textView;

  /**
   * bind passes the same reference as rootView and mNetworkErrorCl, so both fields point to the
   * one ConstraintLayout.
   */
  private LayoutNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mEmptyIv, @NonNull ConstraintLayout mNetworkErrorCl,
      @NonNull TextView mRetryTv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.mEmptyIv = mEmptyIv;
    this.mNetworkErrorCl = mNetworkErrorCl;
    this.mRetryTv = mRetryTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it can be bound first; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mEmptyIv;
      ImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      // Taking the root as mNetworkErrorCl needs no lookup, so it cannot cause a missing-view
      // error; a non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout mNetworkErrorCl = (ConstraintLayout) rootView;

      id = R.id.mRetryTv;
      TextView mRetryTv = ViewBindings.findChildViewById(rootView, id);
      if (mRetryTv == null) {
        break missingId;
      }

      // If both mRetryTv and textView were absent, only mRetryTv would be reported, since the
      // checks run top to bottom.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutNetworkErrorBinding((ConstraintLayout) rootView, mEmptyIv, mNetworkErrorCl,
          mRetryTv, textView);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
