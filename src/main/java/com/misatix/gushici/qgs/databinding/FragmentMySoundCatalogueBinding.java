/*
 * Holds typed references to the views of the fragment_my_sound_catalogue layout, whose root is
 * itself a MultiStateView. The inflate overloads build the layout and hand its root to bind. bind
 * looks up the list and the refresh layout by id and throws on the first one missing.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class FragmentMySoundCatalogueBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  /**
   * Same object as the root; bind takes it from the root view itself instead of searching for it
   * by id.
   */
  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private FragmentMySoundCatalogueBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView mMsv, @NonNull RecyclerView mRv, @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mMsv = mMsv;
    this.mRv = mRv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySoundCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySoundCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_sound_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySoundCatalogueBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Taken from the root with no id lookup; a root that is not a MultiStateView fails here with
      // ClassCastException before any child is checked.
      MultiStateView mMsv = (MultiStateView) rootView;

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      return new FragmentMySoundCatalogueBinding((MultiStateView) rootView, mMsv, mRv, mSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
