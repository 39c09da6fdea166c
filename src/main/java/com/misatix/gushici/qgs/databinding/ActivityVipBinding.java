/*
 * Wraps the activity_vip layout, whose root is itself the FragmentContainerView exposed as mVipFv.
 * Because of that, bind performs no child lookup; it only checks and casts the given view. Both
 * inflate overloads go through bind.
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

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mVipFv;

  private ActivityVipBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mVipFv) {
    this.rootView = rootView;
    this.mVipFv = mVipFv;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and mVipFv are the same object. A root of another class throws ClassCastException
    // at this cast.
    FragmentContainerView mVipFv = (FragmentContainerView) rootView;

    return new ActivityVipBinding((FragmentContainerView) rootView, mVipFv);
  }
}
