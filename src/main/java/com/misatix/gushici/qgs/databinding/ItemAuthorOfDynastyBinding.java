/*
 * Binds the item_author_of_dynasty layout: a ConstraintLayout root holding the ScrollRecycleView
 * mAuthorDetailRlv and the TextView mPoemCountTv. Inflation goes through the inflate overloads
 * into bind. bind finds both children by id and throws on the first one missing, giving its
 * resource name.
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
import com.misatix.gushici.qgs.view.widget.ScrollRecycleView;

public final class ItemAuthorOfDynastyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollRecycleView mAuthorDetailRlv;

  @NonNull
  public final TextView mPoemCountTv;

  private ItemAuthorOfDynastyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollRecycleView mAuthorDetailRlv, @NonNull TextView mPoemCountTv) {
    this.rootView = rootView;
    this.mAuthorDetailRlv = mAuthorDetailRlv;
    this.mPoemCountTv = mPoemCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorOfDynastyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorOfDynastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, which bind needs to cast. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_author_of_dynasty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorOfDynastyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mAuthorDetailRlv is searched first, then mPoemCountTv. id keeps whichever was tried last, so
    // the error path can report it.
    missingId: {
      id = R.id.mAuthorDetailRlv;
      ScrollRecycleView mAuthorDetailRlv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorDetailRlv == null) {
        break missingId;
      }

      id = R.id.mPoemCountTv;
      TextView mPoemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemCountTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException.
      return new ItemAuthorOfDynastyBinding((ConstraintLayout) rootView, mAuthorDetailRlv,
          mPoemCountTv);
    }
    // If only mPoemCountTv is absent, the message ends with
    // com.misatix.gushici.qgs:id/mPoemCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
