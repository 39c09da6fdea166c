/*
 * Wraps the item_author_detail_right layout, a lone TextView that is both the root and the
 * mAnchorTv field. The inflate overloads create the view detached from the parent, add it when
 * asked, and pass it to bind. bind checks for null and casts without any id lookup.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ItemAuthorDetailRightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mAnchorTv;

  private ItemAuthorDetailRightBinding(@NonNull TextView rootView, @NonNull TextView mAnchorTv) {
    this.rootView = rootView;
    this.mAnchorTv = mAnchorTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_detail_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorDetailRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mAnchorTv and the root are the same object, so text set through either reaches the one view.
    // A root that is not a TextView fails here with ClassCastException.
    TextView mAnchorTv = (TextView) rootView;

    return new ItemAuthorDetailRightBinding((TextView) rootView, mAnchorTv);
  }
}
