/*
 * Binds the activity_favorite layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up ten child views by ID, casts the root to
 * ConstraintLayout and stores everything in one immutable instance. Callers can either inflate a
 * new tree or bind a tree they already hold. The first child ID that is not found stops bind with
 * a NullPointerException naming it, so a returned binding always has every field set.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.kennyc.view.MultiStateView;
import com.misatix.gushici.qgs.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton mAppreciationRb;

  @NonNull
  public final RadioButton mAuthorRb;

  @NonNull
  public final ViewPager2 mFragmentContainerVp2;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final RadioButton mMingJuRb;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final RadioButton mPoemRb;

  @NonNull
  public final RadioButton mReadingRb;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RadioGroup mTypeLl;

  /**
   * Private, so bind is the only way to build an instance, and it fills the fields only after all
   * lookups have succeeded.
   */
  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton mAppreciationRb, @NonNull RadioButton mAuthorRb,
      @NonNull ViewPager2 mFragmentContainerVp2, @NonNull ImageView mLineIv,
      @NonNull RadioButton mMingJuRb, @NonNull MultiStateView mMsv, @NonNull RadioButton mPoemRb,
      @NonNull RadioButton mReadingRb, @NonNull TitleBar mTitleBar, @NonNull RadioGroup mTypeLl) {
    this.rootView = rootView;
    this.mAppreciationRb = mAppreciationRb;
    this.mAuthorRb = mAuthorRb;
    this.mFragmentContainerVp2 = mFragmentContainerVp2;
    this.mLineIv = mLineIv;
    this.mMingJuRb = mMingJuRb;
    this.mMsv = mMsv;
    this.mPoemRb = mPoemRb;
    this.mReadingRb = mReadingRb;
    this.mTitleBar = mTitleBar;
    this.mTypeLl = mTypeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can still build layout params from
    // it, while attaching happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of the labeled
    // block to the lines after it, where id still holds the ID that was not found. Lookups run in
    // the order written, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.mAppreciationRb;
      RadioButton mAppreciationRb = ViewBindings.findChildViewById(rootView, id);
      if (mAppreciationRb == null) {
        break missingId;
      }

      id = R.id.mAuthorRb;
      RadioButton mAuthorRb = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorRb == null) {
        break missingId;
      }

      id = R.id.mFragmentContainerVp2;
      ViewPager2 mFragmentContainerVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mFragmentContainerVp2 == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mMingJuRb;
      RadioButton mMingJuRb = ViewBindings.findChildViewById(rootView, id);
      if (mMingJuRb == null) {
        break missingId;
      }

      id = R.id.mMsv;
      MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
      if (mMsv == null) {
        break missingId;
      }

      id = R.id.mPoemRb;
      RadioButton mPoemRb = ViewBindings.findChildViewById(rootView, id);
      if (mPoemRb == null) {
        break missingId;
      }

      id = R.id.mReadingRb;
      RadioButton mReadingRb = ViewBindings.findChildViewById(rootView, id);
      if (mReadingRb == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTypeLl;
      RadioGroup mTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (mTypeLl == null) {
        break missingId;
      }

      return new ActivityFavoriteBinding((ConstraintLayout) rootView, mAppreciationRb, mAuthorRb,
          mFragmentContainerVp2, mLineIv, mMingJuRb, mMsv, mPoemRb, mReadingRb, mTitleBar,
          mTypeLl);
    }
    // getResourceName gives the full package:type/entry name, so a missing mAuthorRb produces a
    // message ending in id/mAuthorRb. The local missingId does not clash with the label, because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
