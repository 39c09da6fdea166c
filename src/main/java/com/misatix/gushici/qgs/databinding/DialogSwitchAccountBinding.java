/*
 * Holds ready references to the views of the dialog_switch_account layout: a login-other row, a
 * close icon, a title and the user list. inflate builds the tree and passes the root to bind,
 * which checks the four required children in turn and throws naming the first one missing. The
 * finished binding is read-only and exposes its LinearLayout root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoginOther;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * Called only from bind after every lookup has returned a view.
   */
  private DialogSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoginOther, @NonNull ImageView mCloseIv, @NonNull TextView mTitleTv,
      @NonNull RecyclerView rvUserList) {
    this.rootView = rootView;
    this.llLoginOther = llLoginOther;
    this.mCloseIv = mCloseIv;
    this.mTitleTv = mTitleTv;
    this.rvUserList = rvUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's root, which bind needs; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_switch_account, parent, false);
    // Attaching needs a real parent, and a null one here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    missingId: {
      // The lookup ids use the names ll_login_other and rv_user_list, which differ from the field
      // names; a change to the layout must keep these ids.
      id = R.id.ll_login_other;
      LinearLayout llLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOther == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSwitchAccountBinding((LinearLayout) rootView, llLoginOther, mCloseIv,
          mTitleTv, rvUserList);
    }
    // The exception message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
