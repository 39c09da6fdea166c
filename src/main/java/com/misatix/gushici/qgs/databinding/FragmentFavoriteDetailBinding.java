/*
 * Wraps an inflated fragment_favorite_detail layout in typed references to its list, state
 * container and refresh view. inflate hands the new root to bind, which looks up the required
 * children in order and throws on the first that is missing; the private constructor only stores
 * what bind found.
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

public final class FragmentFavoriteDetailBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RecyclerView mFavoriteDetailRlv;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private FragmentFavoriteDetailBinding(@NonNull MultiStateView rootView,
      @NonNull RecyclerView mFavoriteDetailRlv, @NonNull MultiStateView mMsv,
      @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mFavoriteDetailRlv = mFavoriteDetailRlv;
    this.mMsv = mMsv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attachment is left to the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still naming that view, which the code after the
    // block turns into a resource name for the error.
    missingId: {
      id = R.id.mFavoriteDetailRlv;
      RecyclerView mFavoriteDetailRlv = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteDetailRlv == null) {
        break missingId;
      }

      // The root itself serves as mMsv; because this cast follows the first lookup, a wrong root
      // type with mFavoriteDetailRlv missing reports the missing view rather than a
      // ClassCastException.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      return new FragmentFavoriteDetailBinding((MultiStateView) rootView, mFavoriteDetailRlv,
          multiStateView, mSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
