/*
 * Binds the dialog_bgm_hint layout. inflate builds the views and passes the root to bind. bind
 * finds four views by id: a close image, a content ConstraintLayout, and hint and title texts. It
 * builds the binding only when all four exist, otherwise it throws with the missing view's name.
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

public final class DialogBgmHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mHintTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so instances come only from bind with all four views already non-null; the fields
   * never change afterwards.
   */
  private DialogBgmHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseIv,
      @NonNull ConstraintLayout mContentCl, @NonNull TextView mHintTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCloseIv = mCloseIv;
    this.mContentCl = mContentCl;
    this.mHintTv = mHintTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBgmHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false, and the root is added by hand, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogBgmHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bgm_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBgmHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block. For example, if mHintTv is absent, mCloseIv and
    // mContentCl are found first and the exception names mHintTv.
    missingId: {
      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mHintTv;
      TextView mHintTv = ViewBindings.findChildViewById(rootView, id);
      if (mHintTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogBgmHintBinding((ConstraintLayout) rootView, mCloseIv, mContentCl, mHintTv,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
