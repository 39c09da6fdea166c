/*
 * Inflates the dialog_select_user_bind_mobile layout and binds a CheckBox, two ImageViews, a
 * RecyclerView and three TextViews under a LinearLayout root. Each inflate overload inflates and
 * then passes the new view to bind, which looks up the children by id one after another and
 * creates the binding only when all are present. A failed lookup becomes a NullPointerException
 * that names the missing id. The public fields are final, so they keep pointing at the views found
 * during that one bind call.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogSelectUserBindMobileBinding implements ViewBinding {
  /**
   * Only readable through getRoot; bind casts the view it receives to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckNohit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKf;

  /**
   * Reached only from bind once all seven children are known to be non-null.
   */
  private DialogSelectUserBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckNohit, @NonNull ImageView ivClose, @NonNull ImageView ivSpace,
      @NonNull RecyclerView rvUserList, @NonNull TextView tvBindMobile,
      @NonNull TextView tvContent, @NonNull TextView tvKf) {
    this.rootView = rootView;
    this.ckNohit = ckNohit;
    this.ivClose = ivClose;
    this.ivSpace = ivSpace;
    this.rvUserList = rvUserList;
    this.tvBindMobile = tvBindMobile;
    this.tvContent = tvContent;
    this.tvKf = tvKf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUserBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUserBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned whole, because attach is false here even when the caller asks for
    // attaching.
    View root = inflater.inflate(R.layout.dialog_select_user_bind_mobile, parent, false);
    // The caller's flag is applied here instead; it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUserBindMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block holds the lookups in a fixed order. A null result breaks out with id
    // still holding the failed id. For example, if tv_content is missing, the first five lookups
    // pass, id is R.id.tv_content, and tv_kf is never searched.
    missingId: {
      id = R.id.ck_nohit;
      CheckBox ckNohit = ViewBindings.findChildViewById(rootView, id);
      if (ckNohit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_space;
      ImageView ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_bind_mobile;
      TextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSelectUserBindMobileBinding((LinearLayout) rootView, ckNohit, ivClose,
          ivSpace, rvUserList, tvBindMobile, tvContent, tvKf);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
