/*
 * Builds a holder of direct references to the views of the dialog_sound_more layout, so callers
 * can reach its three text items, close icon and line images without searching the hierarchy
 * again. Either inflate overload creates the view tree and hands its root to bind. bind looks up
 * the eight required children in a fixed order and throws if any one is absent. The result is
 * immutable, and getRoot gives back the ConstraintLayout it was built on.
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

public final class DialogSoundMoreBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, after the cast to ConstraintLayout; getRoot returns it so
   * a dialog can use it as its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView mBottomLineIv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final TextView mCollectTv;

  @NonNull
  public final TextView mDetailTv;

  @NonNull
  public final TextView mKanWuTv;

  @NonNull
  public final TextView mLearnAddTv;

  @NonNull
  public final ImageView mTopLineIv;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded;
   * that is why each public field can be relied on as non-null.
   */
  private DialogSoundMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView20,
      @NonNull ImageView mBottomLineIv, @NonNull ImageView mCloseIv, @NonNull TextView mCollectTv,
      @NonNull TextView mDetailTv, @NonNull TextView mKanWuTv, @NonNull TextView mLearnAddTv,
      @NonNull ImageView mTopLineIv) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.mBottomLineIv = mBottomLineIv;
    this.mCloseIv = mCloseIv;
    this.mCollectTv = mCollectTv;
    this.mDetailTv = mDetailTv;
    this.mKanWuTv = mKanWuTv;
    this.mLearnAddTv = mLearnAddTv;
    this.mTopLineIv = mTopLineIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params taken from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params while inflate still
    // returns the layout's own root; with true it would return parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_sound_more, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so parent must be
    // given whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    // A break jumps past the return to the error code below with id still naming the failed
    // lookup; for example, if mCloseIv is absent, id holds R.id.mCloseIv and the three later
    // lookups are never tried.
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.mBottomLineIv;
      ImageView mBottomLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCollectTv;
      TextView mCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectTv == null) {
        break missingId;
      }

      id = R.id.mDetailTv;
      TextView mDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mDetailTv == null) {
        break missingId;
      }

      id = R.id.mKanWuTv;
      TextView mKanWuTv = ViewBindings.findChildViewById(rootView, id);
      if (mKanWuTv == null) {
        break missingId;
      }

      id = R.id.mLearnAddTv;
      TextView mLearnAddTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnAddTv == null) {
        break missingId;
      }

      id = R.id.mTopLineIv;
      ImageView mTopLineIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopLineIv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view really is a ConstraintLayout.
      return new DialogSoundMoreBinding((ConstraintLayout) rootView, imageView20, mBottomLineIv,
          mCloseIv, mCollectTv, mDetailTv, mKanWuTv, mLearnAddTv, mTopLineIv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
