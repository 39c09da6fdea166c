/*
 * Binds the empty-state layout for library works, exposing its root ConstraintLayout plus one
 * image view and one text view. Both inflate overloads create the view tree and then hand it to
 * bind, which looks up each required child by id and throws if any is absent.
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

public final class LayoutLibraryWorksEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final TextView mEmptyTv;

  private LayoutLibraryWorksEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mEmptyIv, @NonNull TextView mEmptyTv) {
    this.rootView = rootView;
    this.mEmptyIv = mEmptyIv;
    this.mEmptyTv = mEmptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryWorksEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryWorksEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root rather than the
    // parent, then attaches separately if asked.
    View root = inflater.inflate(R.layout.layout_library_works_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryWorksEmptyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks to the error path after this block; reaching the return means both
    // views were found.
    missingId: {
      id = R.id.mEmptyIv;
      ImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      id = R.id.mEmptyTv;
      TextView mEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyTv == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type makes this
      // cast throw.
      return new LayoutLibraryWorksEmptyBinding((ConstraintLayout) rootView, mEmptyIv, mEmptyTv);
    }
    // Turns the numeric id into its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
