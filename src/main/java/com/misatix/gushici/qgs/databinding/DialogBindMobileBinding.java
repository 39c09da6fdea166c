/*
 * Wraps the dialog_bind_mobile layout, a LinearLayout root with eleven required children,
 * including two EditText fields, four images and five text views. Layout ids are in snake_case and
 * each is stored in a camelCase field; for example, et_phone is stored in etPhone. inflate
 * produces the view tree and hands its root to bind. bind either fills every field or throws for
 * the first id it cannot find.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogBindMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout's outermost element must be
   * a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginWay;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private and called only from bind after all eleven lookups succeed, so no field is ever null.
   */
  private DialogBindMobileBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivClose, @NonNull ImageView ivLoginWay,
      @NonNull ImageView ivUserIcon, @NonNull ImageView ivVip, @NonNull TextView tvBindMobile,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvKf, @NonNull TextView tvNickName,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.ivLoginWay = ivLoginWay;
    this.ivUserIcon = ivUserIcon;
    this.ivVip = ivVip;
    this.tvBindMobile = tvBindMobile;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvKf = tvKf;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back unattached, and layout_* attributes on the root
    // element are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case so that the value handed to bind is the layout
    // root; when attaching is wanted, addView does it afterwards. This requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id, looks it up, and breaks on null. The first miss decides the error
    // message; later ids are never checked. If the ten lookups before tv_user_id succeed and
    // tv_user_id fails, id equals R.id.tv_user_id at the throw.
    missingId: {
      id = R.id.et_phone;
      // Assigning the generic lookup result to EditText means a same-id element of another view
      // class throws ClassCastException here instead of being reported as missing.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_login_way;
      ImageView ivLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWay == null) {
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

      id = R.id.tv_bind_mobile;
      TextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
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

      // All eleven views were found by this point; the cast of rootView is the last check and
      // throws ClassCastException for a non-LinearLayout root.
      return new DialogBindMobileBinding((LinearLayout) rootView, etPhone, etVerifyCode, ivClose,
          ivLoginWay, ivUserIcon, ivVip, tvBindMobile, tvGetVerifyCode, tvKf, tvNickName, tvUserId);
    }
    // Only a break gets here. getResourceName yields package:id/entry text, for example ending in
    // id/tv_kf when tv_kf was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
