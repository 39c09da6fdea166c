/*
 * Wraps the item_plan_poem layout, whose root is a BLConstraintLayout from the noober background
 * library, holding two TextViews and an ImageView named mLearnedIv. inflate builds the layout and
 * passes its root to bind. bind finds the three children by id and only then calls the private
 * constructor. getRoot returns the root typed as BLConstraintLayout, so callers get that type
 * without a cast.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.misatix.gushici.qgs.R;

public final class ItemPlanPoemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final ImageView mLearnedIv;

  @NonNull
  public final TextView mTitleTv;

  private ItemPlanPoemBinding(@NonNull BLConstraintLayout rootView, @NonNull TextView mDescTv,
      @NonNull ImageView mLearnedIv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mDescTv = mDescTv;
    this.mLearnedIv = mLearnedIv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPoemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false because the addView below does it; the parent still shapes the
    // root's layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_plan_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPoemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked in the order mDescTv, mLearnedIv, mTitleTv, and the first one missing
      // is the one reported.
      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mLearnedIv;
      ImageView mLearnedIv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnedIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast needs the root to be a BLConstraintLayout; a plain ConstraintLayout root would
      // throw ClassCastException here.
      return new ItemPlanPoemBinding((BLConstraintLayout) rootView, mDescTv, mLearnedIv, mTitleTv);
    }
    // id holds the id that failed. For example, with mDescTv present and mLearnedIv absent, the
    // message names R.id.mLearnedIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
