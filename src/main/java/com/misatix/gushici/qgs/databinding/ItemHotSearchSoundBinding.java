/*
 * Gives typed access to the two TextViews of the R.layout.item_hot_search_sound row. inflate reads
 * the layout and passes the root to bind. bind resolves both children and throws, naming the first
 * absent id, if either is missing. The root has to be a ConstraintLayout.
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

public final class ItemHotSearchSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mNumTv;

  /**
   * Reached only from bind, once both text views have been found.
   */
  private ItemHotSearchSoundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mNameTv,
      @NonNull TextView mNumTv) {
    this.rootView = rootView;
    this.mNameTv = mNameTv;
    this.mNumTv = mNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done below so that both paths
    // end in bind.
    View root = inflater.inflate(R.layout.item_hot_search_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mNameTv;
      // Checked before mNumTv, so when both are missing, the error names mNameTv.
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mNumTv;
      TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemHotSearchSoundBinding((ConstraintLayout) rootView, mNameTv, mNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
