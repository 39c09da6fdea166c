package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class PopMomentOptionBinding implements ViewBinding {
  /**
   * The root's view reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCommentTv;

  @NonNull
  public final LinearLayout mFilterRg;

  @NonNull
  public final TextView mLikesTv;

  private PopMomentOptionBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView commentTv,
      @NonNull LinearLayout filterRg,
      @NonNull TextView likesTv
  ) {
    this.rootView = rootView;
    this.mCommentTv = commentTv;
    this.mFilterRg = filterRg;
    this.mLikesTv = likesTv;
  }

  /**
   * The root view of this binding.
   *
   * @return rootView
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates a new instance of PopMomentOptionBinding.
   *
   * @param inflater LayoutInflater to inflate the view binding.
   * @return A new instance of PopMomentOptionBinding.
   */
  @NonNull
  public static PopMomentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of PopMomentOptionBinding.
   *
   * @param inflater LayoutInflater to inflate the view binding.
   * @param parent ViewGroup the view binding is inflated in to.
   * @param attachToParent boolean value to determine of the inflated view is attached to the parent.
   * @return A new instance of PopMomentOptionBinding.
   */
  @NonNull
  public static PopMomentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_moment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view and returns a new instance of PopMomentOptionBinding.
   *
   * @param rootView The root view of the given layout.
   * @return A new instance of PopMomentOptionBinding.
   */
  @NonNull
  public static PopMomentOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mCommentTv;
      TextView mCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (mCommentTv == null) {
        break missingId;
      }

      LinearLayout mFilterRg = (LinearLayout) rootView;

      id = R.id.mLikesTv;
      TextView mLikesTv = ViewBindings.findChildViewById(rootView, id);
      if (mLikesTv == null) {
        break missingId;
      }

      return new PopMomentOptionBinding((LinearLayout) rootView, mCommentTv, mFilterRg, mLikesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
