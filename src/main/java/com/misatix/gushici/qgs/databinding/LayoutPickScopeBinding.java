/*
 * Binds layout_pick_scope, whose root is a RecyclerView exposed both as the root and as mRlv. bind
 * does no lookup by id; it checks the view for null and casts it, so a root of any other type
 * throws ClassCastException.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class LayoutPickScopeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRlv;

  private LayoutPickScopeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView mRlv) {
    this.rootView = rootView;
    this.mRlv = mRlv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_pick_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickScopeBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so mRlv and getRoot return the same RecyclerView.
    RecyclerView mRlv = (RecyclerView) rootView;

    return new LayoutPickScopeBinding((RecyclerView) rootView, mRlv);
  }
}
