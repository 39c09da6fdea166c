/*
 * Gathers the views of the dialog_praise layout, rooted at a LinearLayout, into typed final
 * fields. Both inflate methods end in bind, which checks five child ids in a fixed order. bind
 * either returns a binding with every field set or throws, so no returned instance holds a null
 * view.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mDoneTv;

  @NonNull
  public final ImageView mStarIv;

  @NonNull
  public final TextView mTitleTv;

  private DialogPraiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull TextView mContentTv, @NonNull ImageView mDoneTv, @NonNull ImageView mStarIv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mContentTv = mContentTv;
    this.mDoneTv = mDoneTv;
    this.mStarIv = mStarIv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, even when attaching is asked for; the root is
    // added by hand just after. parent is still passed so the inflater can build layout params
    // that fit it. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPraiseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. If mContentTv is
      // absent, id ends as R.id.mContentTv and the three later lookups are skipped.
      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDoneTv;
      ImageView mDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mDoneTv == null) {
        break missingId;
      }

      id = R.id.mStarIv;
      ImageView mStarIv = ViewBindings.findChildViewById(rootView, id);
      if (mStarIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws if rootView is not a
      // LinearLayout.
      return new DialogPraiseBinding((LinearLayout) rootView, mCloseIv, mContentTv, mDoneTv,
          mStarIv, mTitleTv);
    }
    // Turns the id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
