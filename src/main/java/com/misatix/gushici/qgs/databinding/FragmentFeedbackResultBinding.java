/*
 * Wraps an inflated fragment_feedback_result layout, rooted at a ConstraintLayout, in typed
 * references to a list, a StateLayout, a refresh layout and a title bar. inflate creates the tree
 * and passes its root to bind, which finds the four children in a fixed order and throws on the
 * first missing one; only bind calls the constructor.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class FragmentFeedbackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final StateLayout mSl;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final TitleBar mTitleBar;

  private FragmentFeedbackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRlv, @NonNull StateLayout mSl, @NonNull SmartRefreshLayout mSrl,
      @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mRlv = mRlv;
    this.mSl = mSl;
    this.mSrl = mSrl;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root, which bind needs; the parent,
    // when given, only supplies layout parameters until the optional addView below, which fails
    // with NullPointerException if it is null.
    View root = inflater.inflate(R.layout.fragment_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackResultBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the lookup that failed; e.g. with mSl absent, id
    // is R.id.mSl and mSrl and mTitleBar are never searched.
    missingId: {
      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mSl;
      StateLayout mSl = ViewBindings.findChildViewById(rootView, id);
      if (mSl == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so missing children are reported before a
      // wrong root type surfaces as ClassCastException.
      return new FragmentFeedbackResultBinding((ConstraintLayout) rootView, mRlv, mSl, mSrl,
          mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
