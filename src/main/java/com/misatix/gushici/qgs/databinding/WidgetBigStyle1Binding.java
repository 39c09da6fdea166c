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

public final class WidgetBigStyle1Binding implements ViewBinding {
  /**
   * The root's view reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAuthorTv;

  @NonNull
  public final ImageView mBgIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final ImageView mRefreshIv;

  @NonNull
  public final RelativeLayout mWidgetRootRl;

  private WidgetBigStyle1Binding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView authorTv,
      @NonNull ImageView bgIv,
      @NonNull TextView contentTv,
      @NonNull ImageView logoIv,
      @NonNull ImageView refreshIv,
      @NonNull RelativeLayout widgetRootRl
  ) {
    this.rootView = rootView;
    this.mAuthorTv = authorTv;
    this.mBgIv = bgIv;
    this.mContentTv = contentTv;
    this.mLogoIv = logoIv;
    this.mRefreshIv = refreshIv;
    this.mWidgetRootRl = widgetRootRl;
  }

  /**
   * The root view of this binding.
   *
   * @return rootView
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates a new instance of WidgetBigStyle1Binding.
   *
   * @param inflater LayoutInflater to inflate the view binding.
   * @return A new instance of WidgetBigStyle1Binding.
   */
  @NonNull
  public static WidgetBigStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of WidgetBigStyle1Binding.
   *
   * @param inflater LayoutInflater to inflate the view binding.
   * @param parent ViewGroup the view binding is inflated in to.
   * @param attachToParent boolean value to determine of the inflated view is attached to the parent.
   * @return A new instance of WidgetBigStyle1Binding.
   */
  @NonNull
  public static WidgetBigStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_big_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view and returns a new instance of WidgetBigStyle1Binding.
   *
   * @param rootView The root view of the given layout.
   * @return A new instance of WidgetBigStyle1Binding.
   */
  @NonNull
  public static WidgetBigStyle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mAuthorTv;
      TextView mAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (mAuthorTv == null) {
        break missingId;
      }

      id = R.id.mBgIv;
      ImageView mBgIv = ViewBindings.findChildViewById(rootView, id);
      if (mBgIv == null) {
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

      RelativeLayout widgetRootRl = (RelativeLayout) rootView;

      return new WidgetBigStyle1Binding((RelativeLayout) rootView, mAuthorTv, mBgIv, mContentTv,
          mLogoIv, mRefreshIv, widgetRootRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
