/*
 * Binds the layout_have_read_empty layout to typed fields: the ConstraintLayout root, which also
 * serves as mHaveReadEmptyCl, and three children that bind finds by id. The inflate overloads only
 * load the layout and delegate to bind, so the lookup order in bind decides which missing view is
 * reported.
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

public final class LayoutHaveReadEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final TextView mEmptyTv;

  @NonNull
  public final ConstraintLayout mHaveReadEmptyCl;

  @NonNull
  public final ImageView mStartAppreciationIv;

  private LayoutHaveReadEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mEmptyIv, @NonNull TextView mEmptyTv,
      @NonNull ConstraintLayout mHaveReadEmptyCl, @NonNull ImageView mStartAppreciationIv) {
    this.rootView = rootView;
    this.mEmptyIv = mEmptyIv;
    this.mEmptyTv = mEmptyTv;
    this.mHaveReadEmptyCl = mHaveReadEmptyCl;
    this.mStartAppreciationIv = mStartAppreciationIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHaveReadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHaveReadEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent affects only layout params, since attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_have_read_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHaveReadEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The searches run mEmptyIv, then mEmptyTv, then mStartAppreciationIv. The first null breaks
    // out with id still set to that view, and the code after the block turns id into a resource
    // name for the NullPointerException message.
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

      // This view comes from the root by cast rather than by lookup, so id is left unchanged. A
      // root that is not a ConstraintLayout throws ClassCastException here, and only once both
      // earlier children were found.
      ConstraintLayout mHaveReadEmptyCl = (ConstraintLayout) rootView;

      id = R.id.mStartAppreciationIv;
      ImageView mStartAppreciationIv = ViewBindings.findChildViewById(rootView, id);
      if (mStartAppreciationIv == null) {
        break missingId;
      }

      return new LayoutHaveReadEmptyBinding((ConstraintLayout) rootView, mEmptyIv, mEmptyTv,
          mHaveReadEmptyCl, mStartAppreciationIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
