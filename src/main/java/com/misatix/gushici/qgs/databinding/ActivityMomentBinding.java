/*
 * Holds direct references to the views of the activity_moment layout so callers can use them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each required child by ID and stops at the first one that is missing. It then builds
 * the holder, and it can also wrap a root that was inflated elsewhere. Every field is final and
 * set once in the private constructor, so a binding keeps pointing at the hierarchy it was built
 * from.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMomentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout, and the value getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final EditText mCommentEt;

  @NonNull
  public final ViewStub mEmptyVs;

  @NonNull
  public final LinearLayout mFilterRg;

  @NonNull
  public final TextView mListTitleTv;

  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final CircleImageView mNotificationCiv;

  @NonNull
  public final ImageView mNotificationIv;

  @NonNull
  public final TextView mPostTv;

  @NonNull
  public final RecyclerView mRlv;

  /**
   * This is not looked up by ID: it is the same object as rootView, so mRootCl and getRoot() name
   * one view.
   */
  @NonNull
  public final CoordinatorLayout mRootCl;

  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding is null.
   */
  private ActivityMomentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout mAppBar,
      @NonNull ImageView mBackIv, @NonNull EditText mCommentEt, @NonNull ViewStub mEmptyVs,
      @NonNull LinearLayout mFilterRg, @NonNull TextView mListTitleTv, @NonNull ViewStub mNetworkVs,
      @NonNull CircleImageView mNotificationCiv, @NonNull ImageView mNotificationIv,
      @NonNull TextView mPostTv, @NonNull RecyclerView mRlv, @NonNull CoordinatorLayout mRootCl,
      @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mCommentEt = mCommentEt;
    this.mEmptyVs = mEmptyVs;
    this.mFilterRg = mFilterRg;
    this.mListTitleTv = mListTitleTv;
    this.mNetworkVs = mNetworkVs;
    this.mNotificationCiv = mNotificationCiv;
    this.mNotificationIv = mNotificationIv;
    this.mPostTv = mPostTv;
    this.mRlv = mRlv;
    this.mRootCl = mRootCl;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent from which to build
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_moment, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks any required ID.
    return bind(root);
  }

  @NonNull
  public static ActivityMomentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, while
    // success returns from inside it, so the code after the block runs only on failure. For
    // example, if mPostTv is absent, the nine lookups before it succeed and id ends as
    // R.id.mPostTv.
    missingId: {
      id = R.id.mAppBar;
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCommentEt;
      EditText mCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (mCommentEt == null) {
        break missingId;
      }

      id = R.id.mEmptyVs;
      ViewStub mEmptyVs = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyVs == null) {
        break missingId;
      }

      id = R.id.mFilterRg;
      LinearLayout mFilterRg = ViewBindings.findChildViewById(rootView, id);
      if (mFilterRg == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mNotificationCiv;
      CircleImageView mNotificationCiv = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationCiv == null) {
        break missingId;
      }

      id = R.id.mNotificationIv;
      ImageView mNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationIv == null) {
        break missingId;
      }

      id = R.id.mPostTv;
      TextView mPostTv = ViewBindings.findChildViewById(rootView, id);
      if (mPostTv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout. No ID is
      // assigned because no lookup is made.
      CoordinatorLayout mRootCl = (CoordinatorLayout) rootView;

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      return new ActivityMomentBinding((CoordinatorLayout) rootView, mAppBar, mBackIv, mCommentEt,
          mEmptyVs, mFilterRg, mListTitleTv, mNetworkVs, mNotificationCiv, mNotificationIv, mPostTv,
          mRlv, mRootCl, mSrl);
    }
    // getResourceName gives the full resource name, so a missing mSrl is reported as the package,
    // then ":id/mSrl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
