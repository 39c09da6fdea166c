/*
 * Exposes the widget_medium_style_1 layout as typed fields: a RelativeLayout holding two TextViews
 * and two ImageViews. The inflate overloads build the tree and hand its root to bind. bind finds
 * the four children by ID and throws with the name of the first one that is missing. mWidgetRootRl
 * is not looked up; it is the root RelativeLayout itself, the same object getRoot returns.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class WidgetMediumStyle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAuthorTv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final ImageView mRefreshIv;

  @NonNull
  public final RelativeLayout mWidgetRootRl;

  /**
   * The parameter names drop the m prefix but are assigned in declaration order, so authorTv goes
   * into mAuthorTv and so on; bind passes its arguments in that same order.
   */
  private WidgetMediumStyle1Binding(@NonNull RelativeLayout rootView, @NonNull TextView authorTv,
      @NonNull TextView contentTv, @NonNull ImageView logoIv, @NonNull ImageView refreshIv,
      @NonNull RelativeLayout widgetRootRl) {
    this.rootView = rootView;
    this.mAuthorTv = authorTv;
    this.mContentTv = contentTv;
    this.mLogoIv = logoIv;
    this.mRefreshIv = refreshIv;
    this.mWidgetRootRl = widgetRootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediumStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediumStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the layout's own root comes back, so bind receives
    // the RelativeLayout it expects.
    View root = inflater.inflate(R.layout.widget_medium_style_1, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediumStyle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // missing view; the lookups after it never run.
    missingId: {
      id = R.id.mAuthorTv;
      // The generic lookup result is cast to TextView on assignment, so a view with this ID but of
      // another type fails here with ClassCastException rather than returning null.
      TextView mAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mLogoIv;
      ImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mRefreshIv;
      ImageView mRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshIv == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it needs no null check; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout widgetRootRl = (RelativeLayout) rootView;

      return new WidgetMediumStyle1Binding((RelativeLayout) rootView, mAuthorTv, mContentTv,
          mLogoIv, mRefreshIv, widgetRootRl);
    }
    // Turns the integer ID left by the failed lookup into its resource name, so a tree without
    // mRefreshIv reports a name of the form package:id/mRefreshIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
