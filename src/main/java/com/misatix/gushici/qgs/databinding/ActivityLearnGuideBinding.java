/*
 * Binds the views of the activity_learn_guide layout to typed fields, so callers reach them
 * without doing their own lookups. inflate builds the view tree and passes its root to bind, or a
 * caller may call bind directly on a tree already inflated from this layout. bind resolves all six
 * child views by ID and either returns a binding that holds them or throws an exception naming the
 * first missing ID. getRoot hands back the ConstraintLayout root for use as the screen content.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misatix.gushici.qgs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLearnGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final MagicIndicator mMi;

  @NonNull
  public final TextView mStartNowTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ViewPager2 mVp2;

  /**
   * Private, so bind is the only place an instance is made, and each field is assigned once here
   * from a view that bind has already checked is non-null.
   */
  private ActivityLearnGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
      @NonNull TextView mDescTv, @NonNull MagicIndicator mMi, @NonNull TextView mStartNowTv,
      @NonNull TextView mTitleTv, @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mDescTv = mDescTv;
    this.mMi = mMi;
    this.mStartNowTv = mStartNowTv;
    this.mTitleTv = mTitleTv;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLearnGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and bind needs that
    // root; parent is still used to build layout params. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_learn_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mMi;
      MagicIndicator mMi = ViewBindings.findChildViewById(rootView, id);
      if (mMi == null) {
        break missingId;
      }

      id = R.id.mStartNowTv;
      TextView mStartNowTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartNowTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind expects
      // the root of this layout and not a parent or child of it.
      return new ActivityLearnGuideBinding((ConstraintLayout) rootView, mBackIv, mDescTv, mMi,
          mStartNowTv, mTitleTv, mVp2);
    }
    // This is reached only through a break, and id still holds the ID whose lookup failed. For
    // example, if mMi is absent, the first two lookups pass, id is set to R.id.mMi, and the
    // message ends in its package:type/entry name, such as id/mMi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
