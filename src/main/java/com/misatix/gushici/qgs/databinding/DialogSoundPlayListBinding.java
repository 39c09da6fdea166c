/*
 * Wraps the dialog_sound_play_list layout in an object whose fields point straight at its clear
 * icon, count text, play-mode row and RecyclerView. Inflating or binding an existing view both end
 * in bind. bind resolves six children in order and fails with the first missing id. Once built,
 * the object never changes, and getRoot returns its LinearLayout root.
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

public final class DialogSoundPlayListBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; it is the parent that owns every field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mClearIv;

  @NonNull
  public final TextView mNumTv;

  @NonNull
  public final ImageView mPlayModeIv;

  @NonNull
  public final LinearLayout mPlayModeLl;

  @NonNull
  public final TextView mPlayModeTv;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Reached only from bind once all six views are found, so none of the fields is ever null.
   */
  private DialogSoundPlayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView mClearIv,
      @NonNull TextView mNumTv, @NonNull ImageView mPlayModeIv, @NonNull LinearLayout mPlayModeLl,
      @NonNull TextView mPlayModeTv, @NonNull RecyclerView mRv) {
    this.rootView = rootView;
    this.mClearIv = mClearIv;
    this.mNumTv = mNumTv;
    this.mPlayModeIv = mPlayModeIv;
    this.mPlayModeLl = mPlayModeLl;
    this.mPlayModeTv = mPlayModeTv;
    this.mRv = mRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no container to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below so that the returned
    // view is the layout's root and not parent.
    View root = inflater.inflate(R.layout.dialog_sound_play_list, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundPlayListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    // Lookups run top to bottom and stop at the first failure; id then holds that view's id for
    // the message after the block.
    missingId: {
      id = R.id.mClearIv;
      ImageView mClearIv = ViewBindings.findChildViewById(rootView, id);
      if (mClearIv == null) {
        break missingId;
      }

      id = R.id.mNumTv;
      TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      id = R.id.mPlayModeIv;
      ImageView mPlayModeIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayModeIv == null) {
        break missingId;
      }

      id = R.id.mPlayModeLl;
      LinearLayout mPlayModeLl = ViewBindings.findChildViewById(rootView, id);
      if (mPlayModeLl == null) {
        break missingId;
      }

      id = R.id.mPlayModeTv;
      TextView mPlayModeTv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayModeTv == null) {
        break missingId;
      }

      // The list is checked last, so if both it and an earlier view are absent, only the earlier
      // one is reported.
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new DialogSoundPlayListBinding((LinearLayout) rootView, mClearIv, mNumTv, mPlayModeIv,
          mPlayModeLl, mPlayModeTv, mRv);
    }
    // Turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
