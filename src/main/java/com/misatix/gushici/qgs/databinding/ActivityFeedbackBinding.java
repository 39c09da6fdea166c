/*
 * Binds the activity_feedback layout, whose root is itself a FragmentContainerView, so that one
 * view is exposed both as the root and as mFcv. No child lookup takes place, so bind cannot fail
 * on a missing ID.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final FragmentContainerView mFcv;

  private ActivityFeedbackBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mFcv) {
    this.rootView = rootView;
    this.mFcv = mFcv;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message rootView. A non-null root
    // of another class fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView mFcv = (FragmentContainerView) rootView;

    return new ActivityFeedbackBinding((FragmentContainerView) rootView, mFcv);
  }
}
