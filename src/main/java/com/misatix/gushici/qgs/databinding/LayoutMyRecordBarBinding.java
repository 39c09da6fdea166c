/*
 * Binds layout_my_record_bar, a ConstraintLayout bar with an exit label, a description, pause and
 * recording images, a Lottie play animation, a marquee title and a list icon. bind resolves each
 * required child by id in a fixed order. It stops at the first absent one and throws a
 * NullPointerException carrying that view's resource name. The root also serves as mMyRecordBarCl,
 * so that field and getRoot return one object. Callers get a holder from inflate or bind and then
 * reach the views through its public final fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.MarqueTextView;

/**
 * Holds only view references fixed at construction, so each inflated tree needs its own holder.
 */
public final class LayoutMyRecordBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mExitMyRecordTv;

  @NonNull
  public final ConstraintLayout mMyRecordBarCl;

  @NonNull
  public final ConstraintLayout mMyRecordCl;

  @NonNull
  public final TextView mMyRecordDescTv;

  @NonNull
  public final ImageView mMyRecordPauseIv;

  @NonNull
  public final LottieAnimationView mMyRecordPlayLav;

  @NonNull
  public final ImageView mMyRecordingIv;

  @NonNull
  public final MarqueTextView mTitleTv;

  @NonNull
  public final ImageView myRecordListIv;

  private LayoutMyRecordBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mExitMyRecordTv, @NonNull ConstraintLayout mMyRecordBarCl,
      @NonNull ConstraintLayout mMyRecordCl, @NonNull TextView mMyRecordDescTv,
      @NonNull ImageView mMyRecordPauseIv, @NonNull LottieAnimationView mMyRecordPlayLav,
      @NonNull ImageView mMyRecordingIv, @NonNull MarqueTextView mTitleTv,
      @NonNull ImageView myRecordListIv) {
    this.rootView = rootView;
    this.mExitMyRecordTv = mExitMyRecordTv;
    this.mMyRecordBarCl = mMyRecordBarCl;
    this.mMyRecordCl = mMyRecordCl;
    this.mMyRecordDescTv = mMyRecordDescTv;
    this.mMyRecordPauseIv = mMyRecordPauseIv;
    this.mMyRecordPlayLav = mMyRecordPlayLav;
    this.mMyRecordingIv = mMyRecordingIv;
    this.mTitleTv = mTitleTv;
    this.myRecordListIv = myRecordListIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyRecordBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyRecordBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below adds the view to parent only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_record_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyRecordBarBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are absent. For
      // example, if both mExitMyRecordTv and mTitleTv are missing, only mExitMyRecordTv is named,
      // because the first failed lookup leaves the block.
      id = R.id.mExitMyRecordTv;
      TextView mExitMyRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mExitMyRecordTv == null) {
        break missingId;
      }

      // mMyRecordBarCl is not looked up; it is the root itself. A missing id cannot fail here;
      // only a root that is not a ConstraintLayout would, with ClassCastException.
      ConstraintLayout mMyRecordBarCl = (ConstraintLayout) rootView;

      id = R.id.mMyRecordCl;
      ConstraintLayout mMyRecordCl = ViewBindings.findChildViewById(rootView, id);
      if (mMyRecordCl == null) {
        break missingId;
      }

      id = R.id.mMyRecordDescTv;
      TextView mMyRecordDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyRecordDescTv == null) {
        break missingId;
      }

      id = R.id.mMyRecordPauseIv;
      ImageView mMyRecordPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (mMyRecordPauseIv == null) {
        break missingId;
      }

      id = R.id.mMyRecordPlayLav;
      // findChildViewById infers its return type from the variable, so a view with this id but
      // another class throws ClassCastException instead of being treated as missing.
      LottieAnimationView mMyRecordPlayLav = ViewBindings.findChildViewById(rootView, id);
      if (mMyRecordPlayLav == null) {
        break missingId;
      }

      id = R.id.mMyRecordingIv;
      ImageView mMyRecordingIv = ViewBindings.findChildViewById(rootView, id);
      if (mMyRecordingIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      MarqueTextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.myRecordListIv;
      ImageView myRecordListIv = ViewBindings.findChildViewById(rootView, id);
      if (myRecordListIv == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded, so every field passed in is
      // non-null.
      return new LayoutMyRecordBarBinding((ConstraintLayout) rootView, mExitMyRecordTv,
          mMyRecordBarCl, mMyRecordCl, mMyRecordDescTv, mMyRecordPauseIv, mMyRecordPlayLav,
          mMyRecordingIv, mTitleTv, myRecordListIv);
    }
    // id still holds the value set just before the lookup that failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
