/*
 * Binds the views of the activity_learn_plan_list layout to nine typed fields, among them a
 * MultiStateView, a SmartRefreshLayout and a RecyclerView. inflate builds the tree from that
 * layout, attaches it to a parent if asked, and passes the root to bind. bind finds each view by
 * ID in a fixed order, then returns a binding or throws an exception naming the first ID it could
 * not find. getRoot exposes the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityLearnPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mHistoryTv;

  @NonNull
  public final ImageView mLeftLineIv;

  @NonNull
  public final TextView mListTitleTv;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final ImageView mRightLineIv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * Declared and looked up as an ImageView, so code using this field works with ImageView methods.
   */
  @NonNull
  public final ImageView mTopBarTv;

  /**
   * Private, so every instance comes from bind with all nine views already checked as non-null.
   */
  private ActivityLearnPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull TextView mHistoryTv, @NonNull ImageView mLeftLineIv,
      @NonNull TextView mListTitleTv, @NonNull MultiStateView mMsv,
      @NonNull ImageView mRightLineIv, @NonNull RecyclerView mRlv,
      @NonNull SmartRefreshLayout mSrl, @NonNull ImageView mTopBarTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mHistoryTv = mHistoryTv;
    this.mLeftLineIv = mLeftLineIv;
    this.mListTitleTv = mListTitleTv;
    this.mMsv = mMsv;
    this.mRightLineIv = mRightLineIv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTopBarTv = mTopBarTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts; attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_learn_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnPlanListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id set to the ID
    // that was missing.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mHistoryTv;
      TextView mHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryTv == null) {
        break missingId;
      }

      id = R.id.mLeftLineIv;
      ImageView mLeftLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftLineIv == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      id = R.id.mMsv;
      MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
      if (mMsv == null) {
        break missingId;
      }

      id = R.id.mRightLineIv;
      ImageView mRightLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mRightLineIv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      // The RecyclerView, SmartRefreshLayout and MultiStateView are each found by their own ID;
      // bind checks only that each exists, not how they are nested.
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      id = R.id.mTopBarTv;
      ImageView mTopBarTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopBarTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityLearnPlanListBinding((ConstraintLayout) rootView, mBackIv, mHistoryTv,
          mLeftLineIv, mListTitleTv, mMsv, mRightLineIv, mRlv, mSrl, mTopBarTv);
    }
    // For example, if mMsv is missing, the lookups for mBackIv, mHistoryTv, mLeftLineIv and
    // mListTitleTv pass, and the message ends in id/mMsv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
