/*
 * Wraps one inflated item_sd_top_banner layout, binding its ConstraintLayout root to a
 * TopCropImageView, mBannerIv, and a TextView, mLabeTv. Either inflate overload builds the tree
 * and passes it to bind. bind checks mBannerIv first and mLabeTv second, so when both are absent
 * only mBannerIv is reported.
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
import com.misatix.gushici.qgs.view.widget.TopCropImageView;

public final class ItemSdTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView mBannerIv;

  @NonNull
  public final TextView mLabeTv;

  private ItemSdTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView mBannerIv, @NonNull TextView mLabeTv) {
    this.rootView = rootView;
    this.mBannerIv = mBannerIv;
    this.mLabeTv = mLabeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sd_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdTopBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mBannerIv;
      TopCropImageView mBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (mBannerIv == null) {
        break missingId;
      }

      id = R.id.mLabeTv;
      TextView mLabeTv = ViewBindings.findChildViewById(rootView, id);
      if (mLabeTv == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views. The root itself is cast, so a root
      // of another type fails with ClassCastException.
      return new ItemSdTopBannerBinding((ConstraintLayout) rootView, mBannerIv, mLabeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
