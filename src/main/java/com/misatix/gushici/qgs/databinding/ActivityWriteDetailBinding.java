/*
 * Inflates or wraps the activity_write_detail layout, whose root must be a CoordinatorLayout. It
 * exposes an AppBarLayout, FontTextView34 and FullFontTextView43 text views, ImageViews and a
 * ViewStub as final fields. Both inflate overloads feed bind, which resolves each id in a fixed
 * order and calls the private constructor only after all are found. The first absent id ends the
 * lookup with a NullPointerException naming it. The ViewStub is captured as a stub, so the binding
 * reflects the hierarchy before that stub is inflated.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityWriteDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final FullFontTextView43 mAuthorTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final FontTextView34 mContentTv;

  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final FontTextView34 mExampleTv;

  @NonNull
  public final ImageView mLineIv1;

  @NonNull
  public final ImageView mLineIv2;

  @NonNull
  public final FontTextView34 mMatchThemeTv;

  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final FontTextView34 mThemeTv;

  @NonNull
  public final FullFontTextView43 mWorksNameTv;

  private ActivityWriteDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout mAppBar, @NonNull FullFontTextView43 mAuthorTv,
      @NonNull ImageView mBackIv, @NonNull FontTextView34 mContentTv,
      @NonNull FullFontTextView43 mDescTv, @NonNull FontTextView34 mExampleTv,
      @NonNull ImageView mLineIv1, @NonNull ImageView mLineIv2,
      @NonNull FontTextView34 mMatchThemeTv, @NonNull ViewStub mNetworkVs,
      @NonNull FontTextView34 mThemeTv, @NonNull FullFontTextView43 mWorksNameTv) {
    this.rootView = rootView;
    this.mAppBar = mAppBar;
    this.mAuthorTv = mAuthorTv;
    this.mBackIv = mBackIv;
    this.mContentTv = mContentTv;
    this.mDescTv = mDescTv;
    this.mExampleTv = mExampleTv;
    this.mLineIv1 = mLineIv1;
    this.mLineIv2 = mLineIv2;
    this.mMatchThemeTv = mMatchThemeTv;
    this.mNetworkVs = mNetworkVs;
    this.mThemeTv = mThemeTv;
    this.mWorksNameTv = mWorksNameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and is left for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs. With
    // attachToParent true, the root is added by hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_write_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mAppBar;
      // A null result for any id breaks out of the labeled block, skipping every later lookup and
      // the constructor.
      AppBarLayout mAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mAppBar == null) {
        break missingId;
      }

      id = R.id.mAuthorTv;
      // The generic lookup is assigned to the custom view type, so a view with this id but of
      // another class throws ClassCastException here instead of NullPointerException.
      FullFontTextView43 mAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      FontTextView34 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mExampleTv;
      FontTextView34 mExampleTv = ViewBindings.findChildViewById(rootView, id);
      if (mExampleTv == null) {
        break missingId;
      }

      id = R.id.mLineIv1;
      ImageView mLineIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv1 == null) {
        break missingId;
      }

      id = R.id.mLineIv2;
      ImageView mLineIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv2 == null) {
        break missingId;
      }

      id = R.id.mMatchThemeTv;
      FontTextView34 mMatchThemeTv = ViewBindings.findChildViewById(rootView, id);
      if (mMatchThemeTv == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      // Looked up as a ViewStub, so bind has to run before the stub is inflated. After inflation
      // the stub has left the hierarchy and this lookup no longer returns it.
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mThemeTv;
      FontTextView34 mThemeTv = ViewBindings.findChildViewById(rootView, id);
      if (mThemeTv == null) {
        break missingId;
      }

      id = R.id.mWorksNameTv;
      FullFontTextView43 mWorksNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mWorksNameTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so the constructor never receives null.
      return new ActivityWriteDetailBinding((CoordinatorLayout) rootView, mAppBar, mAuthorTv,
          mBackIv, mContentTv, mDescTv, mExampleTv, mLineIv1, mLineIv2, mMatchThemeTv, mNetworkVs,
          mThemeTv, mWorksNameTv);
    }
    // Reached only through a break, with id still on the failed lookup. For example, if mLineIv2
    // is absent, the seven earlier ids were found and the message ends with "id/mLineIv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
