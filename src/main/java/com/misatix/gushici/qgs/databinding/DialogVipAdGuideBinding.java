/*
 * Collects the dialog_vip_ad_guide layout's views into one object: four FullFontTextView43 texts,
 * a FontTextView34 title and a close ImageView, all under a FrameLayout root. Either inflate path
 * passes the new root to bind, which checks the six required children in order and throws for the
 * first one missing. The binding is immutable, and getRoot returns the FrameLayout.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogVipAdGuideBinding implements ViewBinding {
  /**
   * The root view given to bind, which must be a FrameLayout for the cast in bind to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullFontTextView43 mAdBtn;

  @NonNull
  public final FullFontTextView43 mBigOkTv;

  @NonNull
  public final FullFontTextView43 mContentTv;

  @NonNull
  public final FullFontTextView43 mNoTv;

  @NonNull
  public final FontTextView34 mTitleTv;

  @NonNull
  public final ImageView mVipGuideCloseIv;

  private DialogVipAdGuideBinding(@NonNull FrameLayout rootView, @NonNull FullFontTextView43 mAdBtn,
      @NonNull FullFontTextView43 mBigOkTv, @NonNull FullFontTextView43 mContentTv,
      @NonNull FullFontTextView43 mNoTv, @NonNull FontTextView34 mTitleTv,
      @NonNull ImageView mVipGuideCloseIv) {
    this.rootView = rootView;
    this.mAdBtn = mAdBtn;
    this.mBigOkTv = mBigOkTv;
    this.mContentTv = mContentTv;
    this.mNoTv = mNoTv;
    this.mTitleTv = mTitleTv;
    this.mVipGuideCloseIv = mVipGuideCloseIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root, which bind then searches;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_vip_ad_guide, parent, false);
    // Only safe with a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAdGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    // Each lookup that returns null ends the block with id set to that view's id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.mAdBtn;
      FullFontTextView43 mAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAdBtn == null) {
        break missingId;
      }

      id = R.id.mBigOkTv;
      FullFontTextView43 mBigOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mBigOkTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mNoTv;
      FullFontTextView43 mNoTv = ViewBindings.findChildViewById(rootView, id);
      if (mNoTv == null) {
        break missingId;
      }

      // This view is held as FontTextView34, unlike the other texts; if the element under this id
      // is of another class, the assignment throws ClassCastException instead of reaching the
      // missing-view error.
      id = R.id.mTitleTv;
      FontTextView34 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mVipGuideCloseIv;
      ImageView mVipGuideCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mVipGuideCloseIv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // FrameLayout.
      return new DialogVipAdGuideBinding((FrameLayout) rootView, mAdBtn, mBigOkTv, mContentTv,
          mNoTv, mTitleTv, mVipGuideCloseIv);
    }
    // The exception text carries the full resource name of whichever id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
