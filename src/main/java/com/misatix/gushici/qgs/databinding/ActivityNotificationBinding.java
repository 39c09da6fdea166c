/*
 * Binds the activity_notification layout's two image views, RecyclerView, multi-state view,
 * SmartRefreshLayout and ConstraintLayout to typed fields. inflate creates the views from that
 * layout and hands the root to bind. bind resolves all six children by id before the private
 * constructor stores them, and aborts with a NullPointerException naming the first child it cannot
 * find.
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

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Declared as ImageView and filled from the lookup of R.id.mClearTv, so the view carrying that
   * id must be an ImageView or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView mClearTv;

  @NonNull
  public final RecyclerView mMsgRlv;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * A plain ConstraintLayout rather than a TitleBar, so callers get no title-bar methods from it,
   * only layout ones.
   */
  @NonNull
  public final ConstraintLayout mTitleBar;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ImageView mClearTv, @NonNull RecyclerView mMsgRlv,
      @NonNull MultiStateView mMsv, @NonNull SmartRefreshLayout mSrl,
      @NonNull ConstraintLayout mTitleBar) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mClearTv = mClearTv;
    this.mMsgRlv = mMsgRlv;
    this.mMsv = mMsv;
    this.mSrl = mSrl;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller sets
    // or adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent adds the root afterwards through
    // addView instead.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each lookup must succeed before the next one runs. If mMsgRlv is missing, id holds
    // R.id.mMsgRlv at the break, and mMsv, mSrl and mTitleBar are never searched for.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mClearTv;
      ImageView mClearTv = ViewBindings.findChildViewById(rootView, id);
      if (mClearTv == null) {
        break missingId;
      }

      id = R.id.mMsgRlv;
      RecyclerView mMsgRlv = ViewBindings.findChildViewById(rootView, id);
      if (mMsgRlv == null) {
        break missingId;
      }

      id = R.id.mMsv;
      MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
      if (mMsv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      ConstraintLayout mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child views have already
      // been checked for null.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, mBackIv, mClearTv,
          mMsgRlv, mMsv, mSrl, mTitleBar);
    }
    // Converts the id of the failed lookup into its resource name so the message shows a readable
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
