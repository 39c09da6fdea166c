/*
 * Wraps one inflated item_search_result_class_mingju_title layout: a ConstraintLayout root and a
 * single TextView, mTitleTv. inflate builds the tree and calls bind, and bind can also be used on
 * an already inflated view. On both paths the binding exists only when mTitleTv is present, so
 * callers can set its text without a null check.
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

public final class ItemSearchResultClassMingjuTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTitleTv;

  private ItemSearchResultClassMingjuTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultClassMingjuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultClassMingjuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts whatever root this layout declares, so the layout's top element must stay a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_search_result_class_mingju_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultClassMingjuTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemSearchResultClassMingjuTitleBinding((ConstraintLayout) rootView, mTitleTv);
    }
    // Only reached through a break, with id set to R.id.mTitleTv. The message then reads "Missing
    // required view with ID: " followed by the full package:id/mTitleTv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
