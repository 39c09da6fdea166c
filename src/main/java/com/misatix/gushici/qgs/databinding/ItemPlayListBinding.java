/*
 * Wraps the item_play_list layout: a ConstraintLayout root with four ImageViews (imageView18,
 * mPauseIv, mPicIv, mPlayIv), three TextViews (mDurationTv, mNameAndDynastyTv, mTitleTv) and a
 * LottieAnimationView, mPlayLav. inflate builds the layout and passes the root to bind. bind looks
 * up the eight children by id in a fixed order and calls the private constructor only if every
 * lookup succeeds, so no public field of a returned binding is null. getRoot returns the private
 * root.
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

public final class ItemPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView mDurationTv;

  @NonNull
  public final TextView mNameAndDynastyTv;

  @NonNull
  public final ImageView mPauseIv;

  @NonNull
  public final ImageView mPicIv;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final LottieAnimationView mPlayLav;

  @NonNull
  public final TextView mTitleTv;

  /**
   * The parameters follow the field order, and the call in bind passes its locals in the same
   * order; several share a type, so swapping two ImageViews or two TextViews would compile but
   * bind the wrong views.
   */
  private ItemPlayListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView18,
      @NonNull TextView mDurationTv, @NonNull TextView mNameAndDynastyTv,
      @NonNull ImageView mPauseIv, @NonNull ImageView mPicIv, @NonNull ImageView mPlayIv,
      @NonNull LottieAnimationView mPlayLav, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.mDurationTv = mDurationTv;
    this.mNameAndDynastyTv = mNameAndDynastyTv;
    this.mPauseIv = mPauseIv;
    this.mPicIv = mPicIv;
    this.mPlayIv = mPlayIv;
    this.mPlayLav = mPlayLav;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false and done by the addView below instead, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order imageView18, mDurationTv, mNameAndDynastyTv, mPauseIv, mPicIv,
      // mPlayIv, mPlayLav, mTitleTv, and the first miss stops the search, so later absent children
      // are not reported.
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.mDurationTv;
      TextView mDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (mDurationTv == null) {
        break missingId;
      }

      id = R.id.mNameAndDynastyTv;
      TextView mNameAndDynastyTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameAndDynastyTv == null) {
        break missingId;
      }

      id = R.id.mPauseIv;
      ImageView mPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (mPauseIv == null) {
        break missingId;
      }

      id = R.id.mPicIv;
      ImageView mPicIv = ViewBindings.findChildViewById(rootView, id);
      if (mPicIv == null) {
        break missingId;
      }

      id = R.id.mPlayIv;
      ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIv == null) {
        break missingId;
      }

      id = R.id.mPlayLav;
      // The local is typed as LottieAnimationView, so a view with this id of another type fails on
      // assignment with ClassCastException rather than being reported as missing.
      LottieAnimationView mPlayLav = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLav == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout, even
      // after all eight children were found.
      return new ItemPlayListBinding((ConstraintLayout) rootView, imageView18, mDurationTv,
          mNameAndDynastyTv, mPauseIv, mPicIv, mPlayIv, mPlayLav, mTitleTv);
    }
    // id holds the id that failed. For example, if the first four children are found and mPicIv is
    // not, the message names R.id.mPicIv, even if mTitleTv is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
