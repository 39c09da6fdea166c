/*
 * Wraps the item_learn_plan_month_title layout, whose root is itself the month TextView, so the
 * binding holds one view under two names. bind checks for null, then casts the root; a root of
 * another type fails with ClassCastException.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;

public final class ItemLearnPlanMonthTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mMonthTv;

  private ItemLearnPlanMonthTitleBinding(@NonNull TextView rootView, @NonNull TextView mMonthTv) {
    this.rootView = rootView;
    this.mMonthTv = mMonthTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnPlanMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnPlanMonthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_plan_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnPlanMonthTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from producing
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemLearnPlanMonthTitleBinding((TextView) rootView, textView);
  }
}
