/*
 * Binds layout_new_user_guide, whose FrameLayout root holds a ConstraintLayout panel with a
 * description text, two images and the mNextIv text view. Here the inner ConstraintLayout is a
 * child found by id rather than the root, so it can be reported missing like the others. bind
 * checks the five ids in order and throws at the first one absent; otherwise it returns a holder
 * with all five views.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class LayoutNewUserGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mDescTv;

  @NonNull
  public final ImageView mGotItTv;

  @NonNull
  public final ImageView mLineIv;

  @NonNull
  public final ConstraintLayout mNewUserGuideCl;

  @NonNull
  public final TextView mNextIv;

  private LayoutNewUserGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView mDescTv,
      @NonNull ImageView mGotItTv, @NonNull ImageView mLineIv,
      @NonNull ConstraintLayout mNewUserGuideCl, @NonNull TextView mNextIv) {
    this.rootView = rootView;
    this.mDescTv = mDescTv;
    this.mGotItTv = mGotItTv;
    this.mLineIv = mLineIv;
    this.mNewUserGuideCl = mNewUserGuideCl;
    this.mNextIv = mNextIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so parent is used only for layout params unless
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.layout_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserGuideBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Check order fixes the reported id: if mDescTv and mNextIv are both missing, the message
      // names mDescTv.
      id = R.id.mDescTv;
      TextView mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mGotItTv;
      ImageView mGotItTv = ViewBindings.findChildViewById(rootView, id);
      if (mGotItTv == null) {
        break missingId;
      }

      id = R.id.mLineIv;
      ImageView mLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mLineIv == null) {
        break missingId;
      }

      // Unlike the bar and error layouts, this panel is a descendant distinct from the root, so
      // its absence triggers the missing-view exception.
      id = R.id.mNewUserGuideCl;
      ConstraintLayout mNewUserGuideCl = ViewBindings.findChildViewById(rootView, id);
      if (mNewUserGuideCl == null) {
        break missingId;
      }

      id = R.id.mNextIv;
      TextView mNextIv = ViewBindings.findChildViewById(rootView, id);
      if (mNextIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException even when all
      // five children were found.
      return new LayoutNewUserGuideBinding((FrameLayout) rootView, mDescTv, mGotItTv, mLineIv,
          mNewUserGuideCl, mNextIv);
    }
    // id still holds the value of the lookup that failed, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
