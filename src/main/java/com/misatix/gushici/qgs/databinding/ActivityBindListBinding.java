/*
 * Gives typed access to the views of the activity_bind_list layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind resolves nine child
 * views by ID in declaration order and stops at the first one that is absent. A returned binding
 * therefore holds a non-null reference in each field, and getRoot exposes the root.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityBindListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mBindNewUserTv;

  @NonNull
  public final ConstraintLayout mBottomBarCl;

  @NonNull
  public final FullFontTextView43 mCheckBePlanTv;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy, so
   * the inflated content has to be reached through the view returned by ViewStub.inflate, not
   * through this field.
   */
  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final ImageView mRequestUnBindIv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  @NonNull
  public final FontTextView34 mTitleTv;

  private ActivityBindListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
      @NonNull ImageView mBindNewUserTv, @NonNull ConstraintLayout mBottomBarCl,
      @NonNull FullFontTextView43 mCheckBePlanTv, @NonNull ViewStub mNetworkVs,
      @NonNull ImageView mRequestUnBindIv, @NonNull RecyclerView mRlv,
      @NonNull SmartRefreshLayout mSrl, @NonNull FontTextView34 mTitleTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mBindNewUserTv = mBindNewUserTv;
    this.mBottomBarCl = mBottomBarCl;
    this.mCheckBePlanTv = mCheckBePlanTv;
    this.mNetworkVs = mNetworkVs;
    this.mRequestUnBindIv = mRequestUnBindIv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflate call never attaches, so the returned view is the layout root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.activity_bind_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the code after this block knows which ID failed.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBindNewUserTv;
      ImageView mBindNewUserTv = ViewBindings.findChildViewById(rootView, id);
      if (mBindNewUserTv == null) {
        break missingId;
      }

      id = R.id.mBottomBarCl;
      ConstraintLayout mBottomBarCl = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBarCl == null) {
        break missingId;
      }

      id = R.id.mCheckBePlanTv;
      FullFontTextView43 mCheckBePlanTv = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBePlanTv == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      // The stub can only be found while it is still in the tree, so binding a tree after this
      // stub has been inflated stops here.
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mRequestUnBindIv;
      ImageView mRequestUnBindIv = ViewBindings.findChildViewById(rootView, id);
      if (mRequestUnBindIv == null) {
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

      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when every child view was found.
      return new ActivityBindListBinding((ConstraintLayout) rootView, mBackIv, mBindNewUserTv,
          mBottomBarCl, mCheckBePlanTv, mNetworkVs, mRequestUnBindIv, mRlv, mSrl, mTitleTv);
    }
    // Example: with all views present except mSrl, the checks break with id equal to R.id.mSrl.
    // The message then ends in that ID's resource name, and mTitleTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
