/*
 * Binds the item_author_type_2 layout: a ConstraintLayout root holding the TextView mPoemCountTv,
 * the LinearLayout mTitleLl and the ImageView mWrapperIv. Views come either from the inflate
 * overloads or from an existing root passed to bind. bind finds the three children by id in
 * declaration order and stops with an exception at the first one absent.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemAuthorType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mPoemCountTv;

  @NonNull
  public final LinearLayout mTitleLl;

  @NonNull
  public final ImageView mWrapperIv;

  private ItemAuthorType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mPoemCountTv, @NonNull LinearLayout mTitleLl,
      @NonNull ImageView mWrapperIv) {
    this.rootView = rootView;
    this.mPoemCountTv = mPoemCountTv;
    this.mTitleLl = mTitleLl;
    this.mWrapperIv = mWrapperIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_author_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the three lookups, so after a break it identifies the view that
    // was not found. The views after it are not searched.
    missingId: {
      id = R.id.mPoemCountTv;
      TextView mPoemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemCountTv == null) {
        break missingId;
      }

      id = R.id.mTitleLl;
      LinearLayout mTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLl == null) {
        break missingId;
      }

      id = R.id.mWrapperIv;
      ImageView mWrapperIv = ViewBindings.findChildViewById(rootView, id);
      if (mWrapperIv == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root cast fails if the layout root is
      // not a ConstraintLayout.
      return new ItemAuthorType2Binding((ConstraintLayout) rootView, mPoemCountTv, mTitleLl,
          mWrapperIv);
    }
    // If mTitleLl were absent, the message would end in com.misatix.gushici.qgs:id/mTitleLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
