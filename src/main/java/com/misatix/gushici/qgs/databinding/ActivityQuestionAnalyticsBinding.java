/*
 * Binds the activity_question_analytics layout, whose root is a CoordinatorLayout, to four public
 * final view fields: an AppBarLayout, an ImageView, a TextView and a RecyclerView. inflate
 * inflates the layout detached, optionally adds it to the parent, and hands the root to bind. bind
 * looks the four ids up in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;

public final class ActivityQuestionAnalyticsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mListTitleTv;

  @NonNull
  public final RecyclerView mRlv;

  private ActivityQuestionAnalyticsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull ImageView mBackIv, @NonNull TextView mListTitleTv,
      @NonNull RecyclerView mRlv) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mBackIv = mBackIv;
    this.mListTitleTv = mListTitleTv;
    this.mRlv = mRlv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; attaching is done by
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAnalyticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four lookups succeed; a layout with a
      // root of another class fails here with ClassCastException.
      return new ActivityQuestionAnalyticsBinding((CoordinatorLayout) rootView, mAppBar, mBackIv,
          mListTitleTv, mRlv);
    }
    // If mAppBar and mBackIv are present but mListTitleTv is missing, id equals R.id.mListTitleTv
    // at this point, so that is the name the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
