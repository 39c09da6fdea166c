/*
 * Binds the activity_library layout, a ConstraintLayout root with a title bar, back and search
 * images, a RadioGroup, three radio buttons and a ViewPager2, to typed fields. Either inflate
 * overload produces the layout root and passes it to bind. bind resolves all eight children by id
 * and throws on the first one missing. The fields are plain references: nothing here connects the
 * radio group to the pager.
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

import com.misatix.gushici.qgs.R;

public final class ActivityLibraryBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the argument to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton mAuthorRb;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final RadioButton mClassRb;

  @NonNull
  public final ImageView mSearchIv;

  @NonNull
  public final ConstraintLayout mTitleBarCl;

  @NonNull
  public final RadioGroup mTypeRg;

  /**
   * Nothing in this class gives the pager an adapter; the owner must set one before any page
   * shows.
   */
  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final RadioButton mWorksRb;

  /**
   * Private, so bind, which checks each child for null, is the only source of instances.
   */
  private ActivityLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton mAuthorRb,
      @NonNull ImageView mBackIv, @NonNull RadioButton mClassRb, @NonNull ImageView mSearchIv,
      @NonNull ConstraintLayout mTitleBarCl, @NonNull RadioGroup mTypeRg,
      @NonNull ViewPager2 mViewPager2, @NonNull RadioButton mWorksRb) {
    this.rootView = rootView;
    this.mAuthorRb = mAuthorRb;
    this.mBackIv = mBackIv;
    this.mClassRb = mClassRb;
    this.mSearchIv = mSearchIv;
    this.mTitleBarCl = mTitleBarCl;
    this.mTypeRg = mTypeRg;
    this.mViewPager2 = mViewPager2;
    this.mWorksRb = mWorksRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call so that bind receives the layout root; the optional
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field-name order; the first null jumps past the return to the error
   * path.
   */
  @NonNull
  public static ActivityLibraryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.mAuthorRb;
      RadioButton mAuthorRb = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorRb == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mClassRb;
      RadioButton mClassRb = ViewBindings.findChildViewById(rootView, id);
      if (mClassRb == null) {
        break missingId;
      }

      id = R.id.mSearchIv;
      ImageView mSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (mSearchIv == null) {
        break missingId;
      }

      id = R.id.mTitleBarCl;
      ConstraintLayout mTitleBarCl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarCl == null) {
        break missingId;
      }

      id = R.id.mTypeRg;
      RadioGroup mTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (mTypeRg == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.mWorksRb;
      RadioButton mWorksRb = ViewBindings.findChildViewById(rootView, id);
      if (mWorksRb == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after every
      // child was found.
      return new ActivityLibraryBinding((ConstraintLayout) rootView, mAuthorRb, mBackIv, mClassRb,
          mSearchIv, mTitleBarCl, mTypeRg, mViewPager2, mWorksRb);
    }
    // Turns the stored id into its package:type/entry name so the exception names the view rather
    // than a raw integer; for example a missing mTypeRg, the sixth lookup, yields a name ending in
    // id/mTypeRg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
