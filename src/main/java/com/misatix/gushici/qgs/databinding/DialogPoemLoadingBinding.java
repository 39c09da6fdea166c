/*
 * Inflates the dialog_poem_loading layout, whose root is a BLConstraintLayout, and binds it with
 * two child views: an animation view and a message TextView. Both inflate overloads delegate to
 * bind, which looks up both ids below the root and throws on the first one missing.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLConstraintLayout;
import com.misatix.gushici.qgs.R;

public final class DialogPoemLoadingBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView mLav;

  @NonNull
  public final TextView mLoadingMsgTv;

  private DialogPoemLoadingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LottieAnimationView mLav, @NonNull TextView mLoadingMsgTv) {
    this.rootView = rootView;
    this.mLav = mLav;
    this.mLoadingMsgTv = mLoadingMsgTv;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so bind receives the layout's root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_poem_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoemLoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // mLav is looked up before mLoadingMsgTv, so if neither exists the error names mLav.
    missingId: {
      id = R.id.mLav;
      LottieAnimationView mLav = ViewBindings.findChildViewById(rootView, id);
      if (mLav == null) {
        break missingId;
      }

      id = R.id.mLoadingMsgTv;
      TextView mLoadingMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingMsgTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BLConstraintLayout.
      return new DialogPoemLoadingBinding((BLConstraintLayout) rootView, mLav, mLoadingMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
