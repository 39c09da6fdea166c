package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class PopPostCommentBinding implements ViewBinding {
  /**
   * The root's view reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mCommentEt;

  @NonNull
  public final LinearLayout mFilterRg;

  @NonNull
  public final TextView mPostTv;

  private PopPostCommentBinding(
      @NonNull LinearLayout rootView,
      @NonNull EditText commentEt,
      @NonNull LinearLayout filterRg,
      @NonNull TextView postTv
  ) {
    this.rootView = rootView;
    this.mCommentEt = commentEt;
    this.mFilterRg = filterRg;
    this.mPostTv = postTv;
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
   * Inflates a new instance of PopPostCommentBinding.
   *
   * @param inflater LayoutInflater to inflate the view binding.
   * @return A new instance of PopPostCommentBinding.
   */
  @NonNull
  public static PopPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of PopPostCommentBinding.
   *
   * @param inflater LayoutInflater to inflate the view binding.
   * @param parent ViewGroup the view binding is inflated in to.
   * @param attachToParent boolean value to determine of the inflated view is attached to the parent.
   * @return A new instance of PopPostCommentBinding.
   */
  @NonNull
  public static PopPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view and returns a new instance of PopPostCommentBinding.
   *
   * @param rootView The root view of the given layout.
   * @return A new instance of PopPostCommentBinding.
   */
  @NonNull
  public static PopPostCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mCommentEt;
      EditText mCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (mCommentEt == null) {
        break missingId;
      }

      LinearLayout mFilterRg = (LinearLayout) rootView;

      id = R.id.mPostTv;
      TextView mPostTv = ViewBindings.findChildViewById(rootView, id);
      if (mPostTv == null) {
        break missingId;
      }

      return new PopPostCommentBinding((LinearLayout) rootView, mCommentEt, mFilterRg, mPostTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
