/*
 * Gives typed access to the views of the activity_poem_by_params layout: a title bar, two title
 * texts, a MultiStateView, a SmartRefreshLayout, a RecyclerView and an inner ConstraintLayout.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up each of the
 * seven children by id and fails with the first one missing; the resulting object only carries the
 * references for the caller.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityPoemByParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout distinct from the private root; ViewBindings.findChildViewById
   * searches the root's children and not the root itself, so this view must be a descendant.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final TextView mTitle1Tv;

  @NonNull
  public final TextView mTitle2Tv;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Only stores the references; bind has already checked that none is null.
   */
  private ActivityPoemByParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mContentCl, @NonNull MultiStateView mMsv,
      @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl, @NonNull TextView mTitle1Tv,
      @NonNull TextView mTitle2Tv, @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mContentCl = mContentCl;
    this.mMsv = mMsv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTitle1Tv = mTitle1Tv;
    this.mTitle2Tv = mTitle2Tv;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemByParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemByParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument overload, the parent only lends layout params; the attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_poem_by_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemByParamsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A null from any lookup breaks here straight to the throw, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mMsv;
      MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
      if (mMsv == null) {
        break missingId;
      }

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

      id = R.id.mTitle1Tv;
      TextView mTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle1Tv == null) {
        break missingId;
      }

      id = R.id.mTitle2Tv;
      TextView mTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle2Tv == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityPoemByParamsBinding((ConstraintLayout) rootView, mContentCl, mMsv, mRlv,
          mSrl, mTitle1Tv, mTitle2Tv, mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name; for a missing title bar the
    // message ends in id/mTitleBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
