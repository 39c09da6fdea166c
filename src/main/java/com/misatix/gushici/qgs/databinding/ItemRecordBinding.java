/*
 * Binds the item_record layout, whose root is an EasySwipeMenuLayout rather than a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind locates eight descendant
 * views by id, among them the mContentCl ConstraintLayout and the mDelFl FrameLayout, and builds
 * the binding only when all are present. A missing view stops the search and throws a
 * NullPointerException with that view's resource name.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemRecordBinding implements ViewBinding {
  /**
   * Typed as EasySwipeMenuLayout, so getRoot gives callers that type directly without a cast.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final FrameLayout mDelFl;

  @NonNull
  public final FullFontTextView43 mDurationTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final FullFontTextView43 mRecordTimeTv;

  @NonNull
  public final ImageView mStatusIv;

  @NonNull
  public final FullFontTextView43 mTitleTv;

  @NonNull
  public final FullFontTextView43 mUploadTv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemRecordBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout mContentCl, @NonNull FrameLayout mDelFl,
      @NonNull FullFontTextView43 mDurationTv, @NonNull ImageView mLineIv,
      @NonNull FullFontTextView43 mRecordTimeTv, @NonNull ImageView mStatusIv,
      @NonNull FullFontTextView43 mTitleTv, @NonNull FullFontTextView43 mUploadTv) {
    this.rootView = rootView;
    this.mContentCl = mContentCl;
    this.mDelFl = mDelFl;
    this.mDurationTv = mDurationTv;
    this.mLineIv = mLineIv;
    this.mRecordTimeTv = mRecordTimeTv;
    this.mStatusIv = mStatusIv;
    this.mTitleTv = mTitleTv;
    this.mUploadTv = mUploadTv;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the EasySwipeMenuLayout root itself and parent only shapes its
    // layout params; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an EasySwipeMenuLayout; the cast is made only after all eight lookups
   * succeed, so a root of another class fails with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // mContentCl and mDelFl are found like any other view below the root; for example, if mDelFl
      // is absent, id stays R.id.mDelFl after mContentCl is found, and the remaining six are
      // skipped.
      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mDelFl;
      FrameLayout mDelFl = ViewBindings.findChildViewById(rootView, id);
      if (mDelFl == null) {
        break missingId;
      }

      id = R.id.mDurationTv;
      FullFontTextView43 mDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (mDurationTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      id = R.id.mRecordTimeTv;
      FullFontTextView43 mRecordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.mStatusIv;
      ImageView mStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (mStatusIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      FullFontTextView43 mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUploadTv;
      FullFontTextView43 mUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (mUploadTv == null) {
        break missingId;
      }

      return new ItemRecordBinding((EasySwipeMenuLayout) rootView, mContentCl, mDelFl, mDurationTv,
          mLineIv, mRecordTimeTv, mStatusIv, mTitleTv, mUploadTv);
    }
    // Converts the last id tried into a full name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
