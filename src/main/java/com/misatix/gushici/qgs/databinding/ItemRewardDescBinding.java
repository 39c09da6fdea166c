/*
 * Wraps one inflated item_reward_desc layout, holding its ConstraintLayout root and three child
 * views, an ImageView and two FontTextView34 labels, as final fields. Both inflate overloads build
 * the view tree from the layout resource and hand it to bind. bind looks up each child by id in a
 * fixed order and either constructs the binding or throws, naming the first id it could not find.
 * Callers then read the public fields directly and use getRoot to place the row.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;

public final class ItemRewardDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final FontTextView34 mGiftCountTv;

  @NonNull
  public final FontTextView34 mRankTv;

  private ItemRewardDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView13, @NonNull FontTextView34 mGiftCountTv,
      @NonNull FontTextView34 mRankTv) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.mGiftCountTv = mGiftCountTv;
    this.mRankTv = mRankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root comes
    // back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is done
    // separately with addView. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDescBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.mGiftCountTv;
      FontTextView34 mGiftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftCountTv == null) {
        break missingId;
      }

      id = R.id.mRankTv;
      FontTextView34 mRankTv = ViewBindings.findChildViewById(rootView, id);
      if (mRankTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemRewardDescBinding((ConstraintLayout) rootView, imageView13, mGiftCountTv,
          mRankTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
