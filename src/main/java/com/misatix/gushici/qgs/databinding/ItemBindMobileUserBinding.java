/*
 * Gives typed access to the six child views of the item_bind_mobile_user layout, whose root is a
 * LinearLayout: four ImageView fields and two TextView fields. The inflate overloads build the
 * tree and pass its root to bind. bind resolves each id in order and constructs the holder only if
 * all six exist; on the first miss it throws a NullPointerException carrying that id's resource
 * name.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemBindMobileUserBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching both getRoot and the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginWay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  private ItemBindMobileUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoginWay,
      @NonNull ImageView ivSelect, @NonNull ImageView ivUserIcon, @NonNull ImageView ivVip,
      @NonNull TextView tvNickName, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivLoginWay = ivLoginWay;
    this.ivSelect = ivSelect;
    this.ivUserIcon = ivUserIcon;
    this.ivVip = ivVip;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindMobileUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindMobileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params. attachToParent
    // set to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_bind_mobile_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindMobileUserBinding bind(@NonNull View rootView) {
    // The first child view that is missing leaves the block and its id is reported.
    int id;
    missingId: {
      // The resource ids use underscore names while the fields use camel case. An error message
      // therefore shows the id's form, such as iv_login_way, not ivLoginWay.
      id = R.id.iv_login_way;
      ImageView ivLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWay == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root view is not a LinearLayout.
      return new ItemBindMobileUserBinding((LinearLayout) rootView, ivLoginWay, ivSelect,
          ivUserIcon, ivVip, tvNickName, tvUserId);
    }
    // Only a break reaches this line, so id names the first missing view. For example, if iv_vip
    // is absent, tv_nick_name and tv_user_id are never looked up, and the message names iv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
