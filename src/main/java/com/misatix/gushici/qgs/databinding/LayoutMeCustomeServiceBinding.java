/*
 * Binds layout_me_custome_service, whose root is itself the FontTextView34 contact view, so
 * getRoot and mContactUsTv return the same object. bind does no lookup by id; it only checks for
 * null and casts.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;

public final class LayoutMeCustomeServiceBinding implements ViewBinding {
  @NonNull
  private final FontTextView34 rootView;

  @NonNull
  public final FontTextView34 mContactUsTv;

  private LayoutMeCustomeServiceBinding(@NonNull FontTextView34 rootView,
      @NonNull FontTextView34 mContactUsTv) {
    this.rootView = rootView;
    this.mContactUsTv = mContactUsTv;
  }

  @Override
  @NonNull
  public FontTextView34 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeCustomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeCustomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the branch below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_me_custome_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeCustomeServiceBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a holder being built around
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the contact text view itself, so one reference fills both fields; a root of
    // another type fails with ClassCastException.
    FontTextView34 contactUsTv = (FontTextView34) rootView;

    return new LayoutMeCustomeServiceBinding((FontTextView34) rootView, contactUsTv);
  }
}
