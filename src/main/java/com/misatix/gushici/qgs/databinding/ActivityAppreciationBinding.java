// View binding of res/layout/activity_appreciation.xml in the generated form of its siblings (missing from the tree).
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misatix.gushici.qgs.R;

/**
 * Binds the appreciation pager screen: a ViewPager2 with play, pause, favorite, share and filter
 * icons, three ViewStubs for the network and empty states, and mRootCl.
 */
public final class ActivityAppreciationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBackFirstTv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ImageView mFavoriteIv;

  @NonNull
  public final ImageView mFilterIv;

  /**
   * A ViewStub field points at the stub only; inflating the stub replaces it in the hierarchy, and
   * the inflated view cannot be reached through this field.
   */
  @NonNull
  public final ViewStub mHaveReadEmptyVs;

  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final ImageView mPauseIv;

  @NonNull
  public final ImageView mPlayIv;

  /**
   * Refers to the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout mRootCl;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final ViewStub mUnReadEmptyVs;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityAppreciationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mBackFirstTv, @NonNull ImageView mBackIv, @NonNull ImageView mFavoriteIv,
      @NonNull ImageView mFilterIv, @NonNull ViewStub mHaveReadEmptyVs,
      @NonNull ViewStub mNetworkVs, @NonNull ImageView mPauseIv, @NonNull ImageView mPlayIv,
      @NonNull ConstraintLayout mRootCl, @NonNull ImageView mShareIv,
      @NonNull ViewStub mUnReadEmptyVs, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mBackFirstTv = mBackFirstTv;
    this.mBackIv = mBackIv;
    this.mFavoriteIv = mFavoriteIv;
    this.mFilterIv = mFilterIv;
    this.mHaveReadEmptyVs = mHaveReadEmptyVs;
    this.mNetworkVs = mNetworkVs;
    this.mPauseIv = mPauseIv;
    this.mPlayIv = mPlayIv;
    this.mRootCl = mRootCl;
    this.mShareIv = mShareIv;
    this.mUnReadEmptyVs = mUnReadEmptyVs;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the root take its layout params from parent;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_appreciation, parent, false);
    // A true attachToParent needs a non-null parent, or else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because stubs are replaced once inflated, calling bind again after a stub was inflated no
   * longer finds that stub and fails.
   */
  @NonNull
  public static ActivityAppreciationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the fields; break jumps past the return to the throw, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.mBackFirstTv;
      TextView mBackFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (mBackFirstTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mFavoriteIv;
      ImageView mFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (mFavoriteIv == null) {
        break missingId;
      }

      id = R.id.mFilterIv;
      ImageView mFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (mFilterIv == null) {
        break missingId;
      }

      id = R.id.mHaveReadEmptyVs;
      ViewStub mHaveReadEmptyVs = ViewBindings.findChildViewById(rootView, id);
      if (mHaveReadEmptyVs == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
        break missingId;
      }

      id = R.id.mPauseIv;
      ImageView mPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPauseIv == null) {
        break missingId;
      }

      id = R.id.mPlayIv;
      ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIv == null) {
        break missingId;
      }

      // There is no lookup for mRootCl, because findChildViewById skips rootView itself, so the
      // root is cast directly; id keeps its previous value because nothing can be missing here.
      ConstraintLayout mRootCl = (ConstraintLayout) rootView;

      id = R.id.mShareIv;
      ImageView mShareIv = ViewBindings.findChildViewById(rootView, id);
      if (mShareIv == null) {
        break missingId;
      }

      id = R.id.mUnReadEmptyVs;
      ViewStub mUnReadEmptyVs = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadEmptyVs == null) {
        break missingId;
      }

      // The view at this id must be a ViewPager2; a plain ViewPager with this id fails the cast.
      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as mRootCl, so both refer to one
      // ConstraintLayout.
      return new ActivityAppreciationBinding((ConstraintLayout) rootView, mBackFirstTv, mBackIv,
          mFavoriteIv, mFilterIv, mHaveReadEmptyVs, mNetworkVs, mPauseIv, mPlayIv, mRootCl,
          mShareIv, mUnReadEmptyVs, mViewPager);
    }
    // Only a lookup that can fail leads here; the message names that id's resource entry, for
    // example the first absent ViewStub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
