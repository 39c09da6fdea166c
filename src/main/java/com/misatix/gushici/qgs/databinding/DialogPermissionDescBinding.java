/*
 * Inflates the dialog_permission_desc layout and keeps typed references to its root and eight
 * child views, so callers reach them through fields instead of looking each one up. Both inflate
 * overloads end in bind, which can also be called on a view already inflated from this layout.
 * Every field is set once in the private constructor, so an instance exists only after all eight
 * lookups succeed. A failed lookup throws rather than returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and it does so only
 * after every view has been found.
 */
public final class DialogPermissionDescBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mGotItTv;

  @NonNull
  public final ImageView mLine1Iv;

  @NonNull
  public final ImageView mLine2Iv;

  @NonNull
  public final LinearLayout mOptionLl;

  @NonNull
  public final TextView mPermissionDesc;

  @NonNull
  public final TextView mPermissionNameTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogPermissionDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCancelTv, @NonNull TextView mGotItTv, @NonNull ImageView mLine1Iv,
      @NonNull ImageView mLine2Iv, @NonNull LinearLayout mOptionLl,
      @NonNull TextView mPermissionDesc, @NonNull TextView mPermissionNameTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mGotItTv = mGotItTv;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mOptionLl = mOptionLl;
    this.mPermissionDesc = mPermissionDesc;
    this.mPermissionNameTv = mPermissionNameTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes get no parent to resolve against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while still handing bind the layout's own root; with attach set to true,
    // inflate would return the parent instead. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_permission_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Views are checked in a fixed order and the first absent one is reported: if both mGotItTv
    // and mTitleTv were missing, id would hold R.id.mGotItTv when the block exits.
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

      id = R.id.mLine2Iv;
      ImageView mLine2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine2Iv == null) {
        break missingId;
      }

      id = R.id.mOptionLl;
      LinearLayout mOptionLl = ViewBindings.findChildViewById(rootView, id);
      if (mOptionLl == null) {
        break missingId;
      }

      id = R.id.mPermissionDesc;
      TextView mPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionDesc == null) {
        break missingId;
      }

      id = R.id.mPermissionNameTv;
      TextView mPermissionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mPermissionNameTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogPermissionDescBinding((ConstraintLayout) rootView, mCancelTv, mGotItTv,
          mLine1Iv, mLine2Iv, mOptionLl, mPermissionDesc, mPermissionNameTv, mTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/mCancelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
