/*
 * Inflates the dialog_silent_writing_level_change layout and binds a BLImageView, a WheelView, an
 * ImageView and three TextViews found by id, plus the ConstraintLayout root. Unlike the other
 * fields, mContentCl is taken from the root itself, not from an id lookup. Both inflate overloads
 * end in bind, which checks the six ids in order and throws a NullPointerException naming the
 * first one not found. All fields are final and set once, in the private constructor.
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

import com.contrarywind.view.WheelView;
import com.noober.background.view.BLImageView;
import com.misatix.gushici.qgs.R;

public final class DialogSilentWritingLevelChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView mBgIv;

  @NonNull
  public final TextView mCancelTv;

  /**
   * Holds the same object as rootView, so mContentCl and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final WheelView mCountWp;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final TextView mOkTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Only bind calls this, after all six id lookups and the root cast succeeded.
   */
  private DialogSilentWritingLevelChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView mBgIv, @NonNull TextView mCancelTv,
      @NonNull ConstraintLayout mContentCl, @NonNull WheelView mCountWp,
      @NonNull ImageView mLine1Iv, @NonNull TextView mOkTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBgIv = mBgIv;
    this.mCancelTv = mCancelTv;
    this.mContentCl = mContentCl;
    this.mCountWp = mCountWp;
    this.mLine1Iv = mLine1Iv;
    this.mOkTv = mOkTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSilentWritingLevelChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSilentWritingLevelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the root; any parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_silent_writing_level_change, parent, false);
    // Attaching happens here when requested; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSilentWritingLevelChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view not found, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.mBgIv;
      BLImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgIv == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      // The content view is the root itself, so it needs no id check. The cast here already throws
      // ClassCastException for a root of another type. For example, with mBgIv and mCancelTv
      // present but a non-ConstraintLayout root, the cast fails before mCountWp is searched.
      ConstraintLayout mContentCl = (ConstraintLayout) rootView;

      id = R.id.mCountWp;
      WheelView mCountWp = ViewBindings.findChildViewById(rootView, id);
      if (mCountWp == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mOkTv;
      TextView mOkTv = ViewBindings.findChildViewById(rootView, id);
      if (mOkTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // This second cast cannot fail, because the cast at mContentCl has already succeeded on the
      // same view.
      return new DialogSilentWritingLevelChangeBinding((ConstraintLayout) rootView, mBgIv, mCancelTv,
          mContentCl, mCountWp, mLine1Iv, mOkTv, mTitleTv);
    }
    // Converts the failed id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
