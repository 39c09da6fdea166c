/*
 * Binds the view_pay_channel_wechat layout, which is one RadioButton, so getRoot and mWeChatPayTv
 * return the same view. The inflate overloads create it and pass it to bind. bind performs no ID
 * lookups; it only rejects null and casts the root to RadioButton.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ViewPayChannelWechatBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton mWeChatPayTv;

  private ViewPayChannelWechatBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton mWeChatPayTv) {
    this.rootView = rootView;
    this.mWeChatPayTv = mWeChatPayTv;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayChannelWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayChannelWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_channel_wechat, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayChannelWechatBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so the null is caught here and thrown with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RadioButton.
    RadioButton mWeChatPayTv = (RadioButton) rootView;

    return new ViewPayChannelWechatBinding((RadioButton) rootView, mWeChatPayTv);
  }
}
