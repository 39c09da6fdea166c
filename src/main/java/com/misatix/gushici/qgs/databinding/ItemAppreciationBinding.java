/*
 * Binds the item_appreciation layout to typed fields: a ConstraintLayout root holding the three
 * ImageViews mBgIv, mHaveReadIv and mImageIv. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind on a view they already hold. bind finds each child by id
 * and fails on the first one it cannot find.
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

public final class ItemAppreciationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBgIv;

  @NonNull
  public final ImageView mHaveReadIv;

  @NonNull
  public final ImageView mImageIv;

  private ItemAppreciationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBgIv,
      @NonNull ImageView mHaveReadIv, @NonNull ImageView mImageIv) {
    this.rootView = rootView;
    this.mBgIv = mBgIv;
    this.mHaveReadIv = mHaveReadIv;
    this.mImageIv = mImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated item rather than the parent, while
    // the parent still supplies layout parameters. Attaching, when asked for, is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_appreciation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppreciationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in field order, and id is reassigned before each lookup. After a
    // break, id therefore names the child that was missing, and the later children are not
    // searched.
    missingId: {
      id = R.id.mBgIv;
      ImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgIv == null) {
        break missingId;
      }

      id = R.id.mHaveReadIv;
      ImageView mHaveReadIv = ViewBindings.findChildViewById(rootView, id);
      if (mHaveReadIv == null) {
        break missingId;
      }

      id = R.id.mImageIv;
      ImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      return new ItemAppreciationBinding((ConstraintLayout) rootView, mBgIv, mHaveReadIv, mImageIv);
    }
    // If mHaveReadIv is absent, this gives com.misatix.gushici.qgs:id/mHaveReadIv, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
