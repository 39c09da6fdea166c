/*
 * Keeps typed references to the dialog_update_app layout's title, notification content, two action
 * texts and a line image. inflate creates the tree and bind turns its root into a binding,
 * checking five required children in a fixed order and throwing on the first missing one. Fields
 * are final and set once; getRoot returns the ConstraintLayout root.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mGotItTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final TextView mNotificationContentTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance.
   */
  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mCancelTv,
      @NonNull TextView mGotItTv, @NonNull ImageView mLine1Iv,
      @NonNull TextView mNotificationContentTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mGotItTv = mGotItTv;
    this.mLine1Iv = mLine1Iv;
    this.mNotificationContentTv = mNotificationContentTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout root itself; with true it would return parent and bind
    // would look in the wrong place.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    // A true flag with no parent makes addView fail with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    // A missing view exits the block early with id naming it; for example, a layout lacking
    // mLine1Iv reports that id and never checks the two after it.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mGotItTv;
      TextView mGotItTv = ViewBindings.findChildViewById(rootView, id);
      if (mGotItTv == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mNotificationContentTv;
      TextView mNotificationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationContentTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, mCancelTv, mGotItTv, mLine1Iv,
          mNotificationContentTv, mTitleTv);
    }
    // Resolves the id's full resource name for the error text before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
