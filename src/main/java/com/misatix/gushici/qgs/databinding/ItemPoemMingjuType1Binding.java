/*
 * Binds the item_poem_mingju_type_1 layout. Its ten child views are four FullFontTextView43 text
 * fields, five ImageViews and one LinearLayout, and bind finds each of them once and keeps it as a
 * public final field for the life of the binding. Control runs from inflate(inflater) to
 * inflate(inflater, null, false), then to bind, then to the private constructor. bind fails fast
 * with a NullPointerException that names the first missing id, so a constructed binding never
 * holds a null child.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemPoemMingjuType1Binding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mAuthorTv;

  @NonNull
  public final FullFontTextView43 mContentTv;

  @NonNull
  public final FullFontTextView43 mDynastyTv;

  @NonNull
  public final ImageView mFontIv;

  @NonNull
  public final ImageView mShangCb;

  @NonNull
  public final FullFontTextView43 mTitleTv;

  @NonNull
  public final ImageView mWrapperIv;

  @NonNull
  public final ImageView mYiCb;

  @NonNull
  public final LinearLayout mYizhushangLl;

  @NonNull
  public final ImageView mZhuCb;

  /**
   * Parameters follow the alphabetical order of the field names, matching the call in bind.
   * Several share a type, so swapping two would still compile and bind the wrong view.
   */
  private ItemPoemMingjuType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mAuthorTv, @NonNull FullFontTextView43 mContentTv,
      @NonNull FullFontTextView43 mDynastyTv, @NonNull ImageView mFontIv,
      @NonNull ImageView mShangCb, @NonNull FullFontTextView43 mTitleTv,
      @NonNull ImageView mWrapperIv, @NonNull ImageView mYiCb, @NonNull LinearLayout mYizhushangLl,
      @NonNull ImageView mZhuCb) {
    this.rootView = rootView;
    this.mAuthorTv = mAuthorTv;
    this.mContentTv = mContentTv;
    this.mDynastyTv = mDynastyTv;
    this.mFontIv = mFontIv;
    this.mShangCb = mShangCb;
    this.mTitleTv = mTitleTv;
    this.mWrapperIv = mWrapperIv;
    this.mYiCb = mYiCb;
    this.mYizhushangLl = mYizhushangLl;
    this.mZhuCb = mZhuCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemMingjuType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemMingjuType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_poem_mingju_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemMingjuType1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The ten lookups run in order, and the first null ends the block. For example, if both
    // mFontIv and mZhuCb are absent, the break happens at mFontIv with id equal to R.id.mFontIv,
    // and mZhuCb is never searched.
    missingId: {
      id = R.id.mAuthorTv;
      FullFontTextView43 mAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDynastyTv;
      FullFontTextView43 mDynastyTv = ViewBindings.findChildViewById(rootView, id);
      if (mDynastyTv == null) {
        break missingId;
      }

      id = R.id.mFontIv;
      ImageView mFontIv = ViewBindings.findChildViewById(rootView, id);
      if (mFontIv == null) {
        break missingId;
      }

      id = R.id.mShangCb;
      ImageView mShangCb = ViewBindings.findChildViewById(rootView, id);
      if (mShangCb == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FullFontTextView43 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWrapperIv;
      ImageView mWrapperIv = ViewBindings.findChildViewById(rootView, id);
      if (mWrapperIv == null) {
        break missingId;
      }

      id = R.id.mYiCb;
      ImageView mYiCb = ViewBindings.findChildViewById(rootView, id);
      if (mYiCb == null) {
        break missingId;
      }

      id = R.id.mYizhushangLl;
      // A child with this id that is not a LinearLayout fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      LinearLayout mYizhushangLl = ViewBindings.findChildViewById(rootView, id);
      if (mYizhushangLl == null) {
        break missingId;
      }

      id = R.id.mZhuCb;
      ImageView mZhuCb = ViewBindings.findChildViewById(rootView, id);
      if (mZhuCb == null) {
        break missingId;
      }

      // Reached only when all ten children are non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPoemMingjuType1Binding((ConstraintLayout) rootView, mAuthorTv, mContentTv,
          mDynastyTv, mFontIv, mShangCb, mTitleTv, mWrapperIv, mYiCb, mYizhushangLl, mZhuCb);
    }
    // In the mFontIv example above, the message ends with a name of the form package:id/mFontIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
