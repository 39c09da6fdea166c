/*
 * Binds the view_pay_channel_alipay layout, which is a single RadioButton, so rootView and
 * mAliPayTv are the same view. The inflate overloads build that view and pass it to bind. bind
 * needs no ID lookups: it only rejects null and casts.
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

public final class ViewPayChannelAlipayBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton mAliPayTv;

  private ViewPayChannelAlipayBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton mAliPayTv) {
    this.rootView = rootView;
    this.mAliPayTv = mAliPayTv;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayChannelAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayChannelAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pay_channel_alipay, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayChannelAlipayBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is checked here and reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when given any view that is not a RadioButton.
    RadioButton mAliPayTv = (RadioButton) rootView;

    return new ViewPayChannelAlipayBinding((RadioButton) rootView, mAliPayTv);
  }
}
