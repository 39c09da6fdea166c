/*
 * Keeps direct references to the two ImageViews and one TextView inside an item_poem_catalogue
 * layout, so callers read them as fields instead of searching the view tree each time. Both
 * inflate methods create the view tree and end in bind. bind can also take a root that was
 * inflated elsewhere. bind checks every child before it calls the private constructor, so an
 * instance exists only when all three views were found.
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

public final class ItemPoemCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBootomIv;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final TextView mNameTv;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ItemPoemCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBootomIv, @NonNull ImageView mLogoIv, @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mBootomIv = mBootomIv;
    this.mLogoIv = mLogoIv;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. A given parent only supplies layout params for
    // the root, and attaching is done on the lines below.
    View root = inflater.inflate(R.layout.item_poem_catalogue, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemCatalogueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mBootomIv;
      ImageView mBootomIv = ViewBindings.findChildViewById(rootView, id);
      if (mBootomIv == null) {
        break missingId;
      }

      id = R.id.mLogoIv;
      ImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      return new ItemPoemCatalogueBinding((ConstraintLayout) rootView, mBootomIv, mLogoIv, mNameTv);
    }
    // Reached only by a break, with id still holding the lookup that failed. getResourceName turns
    // it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
