// View binding of res/layout/layout_bottom_play.xml in the generated form of its siblings (missing from the tree).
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

/**
 * Binds the layout_bottom_play layout, whose root is a LinearLayout, exposing that root as llPlay
 * together with two TextViews and three ImageViews found by ID. bind needs no lookup for llPlay
 * because it is the root itself; the other five views are resolved in order and a missing one
 * stops binding with a NullPointerException naming its ID. The inflate overloads funnel into bind
 * in the same way.
 */
public final class LayoutBottomPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so llPlay and getRoot() always give one view; a change made
   * through either is seen through the other.
   */
  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView mPlayContentTv;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final ImageView mPlayListIv;

  @NonNull
  public final ImageView mPlayLogoIv;

  @NonNull
  public final TextView mPlayNameTv;

  private LayoutBottomPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPlay,
      @NonNull TextView mPlayContentTv, @NonNull ImageView mPlayIv, @NonNull ImageView mPlayListIv,
      @NonNull ImageView mPlayLogoIv, @NonNull TextView mPlayNameTv) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.mPlayContentTv = mPlayContentTv;
    this.mPlayIv = mPlayIv;
    this.mPlayListIv = mPlayListIv;
    this.mPlayLogoIv = mPlayLogoIv;
    this.mPlayNameTv = mPlayNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, matching the layout's root element.
    return rootView;
  }

  @NonNull
  public static LayoutBottomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken straight from the root with a cast instead of a lookup, so this step can never break
      // to the missing-ID path; a non-LinearLayout root fails here with ClassCastException.
      LinearLayout llPlay = (LinearLayout) rootView;

      // From here on, only the five child views can be missing; for example, if mPlayListIv is
      // absent, mPlayContentTv and mPlayIv are found and the exception names mPlayListIv.
      id = R.id.mPlayContentTv;
      TextView mPlayContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayContentTv == null) {
        break missingId;
      }

      id = R.id.mPlayIv;
      ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIv == null) {
        break missingId;
      }

      id = R.id.mPlayListIv;
      ImageView mPlayListIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayListIv == null) {
        break missingId;
      }

      id = R.id.mPlayLogoIv;
      ImageView mPlayLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLogoIv == null) {
        break missingId;
      }

      id = R.id.mPlayNameTv;
      TextView mPlayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayNameTv == null) {
        break missingId;
      }

      return new LayoutBottomPlayBinding((LinearLayout) rootView, llPlay, mPlayContentTv, mPlayIv,
          mPlayListIv, mPlayLogoIv, mPlayNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
