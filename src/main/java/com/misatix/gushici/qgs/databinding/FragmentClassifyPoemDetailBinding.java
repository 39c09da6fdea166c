/*
 * Wraps an inflated fragment_classify_poem_detail layout in typed references to its list and
 * refresh views. Both inflate overloads funnel into bind, which checks each required child and
 * then calls the private constructor that only stores the references.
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

public final class FragmentClassifyPoemDetailBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private FragmentClassifyPoemDetailBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView mMsv, @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mMsv = mMsv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the parent's layout parameters without attaching; a true flag
    // then needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_classify_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyPoemDetailBinding bind(@NonNull View rootView) {
    // The root is the MultiStateView, so mMsv and getRoot() return one object; this cast runs
    // first, so another root type throws ClassCastException before any lookup.
    MultiStateView multiStateView = (MultiStateView) rootView;

    int id;
    // id always holds the last ID looked up, so breaking out of this block reports exactly the
    // first child that is absent, e.g. mSrl when mRlv was found.
    missingId: {
      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      return new FragmentClassifyPoemDetailBinding((MultiStateView) rootView, multiStateView, mRlv,
          mSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
