/*
 * Binds the activity_browse_record layout, whose root is a ConstraintLayout, to six typed fields.
 * inflate produces the tree and bind fetches each view by id in field order. bind throws on the
 * first id it cannot find, so a returned binding has no null fields.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityBrowseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mClearIv;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final RecyclerView mRecordRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final ConstraintLayout mTitleBarCl;

  private ActivityBrowseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ImageView mClearIv, @NonNull MultiStateView mMsv,
      @NonNull RecyclerView mRecordRlv, @NonNull SmartRefreshLayout mSrl,
      @NonNull ConstraintLayout mTitleBarCl) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mClearIv = mClearIv;
    this.mMsv = mMsv;
    this.mRecordRlv = mRecordRlv;
    this.mSrl = mSrl;
    this.mTitleBarCl = mTitleBarCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the returned view is the layout root; the parent, if any, only
    // contributes layout params, and the manual add below needs it non-null.
    View root = inflater.inflate(R.layout.activity_browse_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mClearIv;
      ImageView mClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mClearIv == null) {
        break missingId;
      }

      id = R.id.mMsv;
      // The lookup result is cast to MultiStateView on assignment, so a view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
      MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
      if (mMsv == null) {
        break missingId;
      }

      id = R.id.mRecordRlv;
      RecyclerView mRecordRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordRlv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      id = R.id.mTitleBarCl;
      // mTitleBarCl has the same class as the root, but findChildViewById only searches the root's
      // descendants, so the root's own id cannot satisfy this lookup.
      ConstraintLayout mTitleBarCl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarCl == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast of rootView itself is the last check.
      return new ActivityBrowseRecordBinding((ConstraintLayout) rootView, mBackIv, mClearIv, mMsv,
          mRecordRlv, mSrl, mTitleBarCl);
    }
    // For example, if mBackIv and mClearIv are found but mMsv is not, id is R.id.mMsv and the
    // message ends in id/mMsv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
