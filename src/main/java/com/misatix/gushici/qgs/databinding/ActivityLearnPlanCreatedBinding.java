/*
 * Binds the views of the activity_learn_plan_created layout to 29 typed public fields, so screen
 * code can reach them directly. The three-argument inflate builds the tree without attaching it,
 * optionally adds it to a parent, and then calls bind; the one-argument form skips the parent.
 * bind looks up every field's view by ID in declaration order, then either builds the binding
 * through the private constructor or throws with the name of the first missing ID. Apart from the
 * views it holds, the binding keeps no other state.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misatix.gushici.qgs.R;

public final class ActivityLearnPlanCreatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and mCloudAnimLav are two separate LottieAnimationView lookups with their own IDs,
   * so each can be controlled without affecting the other.
   */
  @NonNull
  public final LottieAnimationView mAnimLav;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final LottieAnimationView mCloudAnimLav;

  /**
   * A ConstraintLayout nested under the root; it is a different view from the one getRoot returns,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout mCompleteFinishCl;

  @NonNull
  public final TextView mCreatingTv;

  /**
   * The binding only keeps a reference to this FragmentContainerView; nothing in this class adds
   * or replaces fragments in it.
   */
  @NonNull
  public final FragmentContainerView mGuideFcv;

  @NonNull
  public final TextView mLearnStrategyTv;

  /**
   * mLearnTV1 to mLearnTV6 are six separate TextView fields, not a collection, so code that
   * handles all of them must name each one. Adding a seventh needs a layout ID, a field, a
   * constructor parameter and a lookup in bind.
   */
  @NonNull
  public final TextView mLearnTV1;

  @NonNull
  public final TextView mLearnTV2;

  @NonNull
  public final TextView mLearnTV3;

  @NonNull
  public final TextView mLearnTV4;

  @NonNull
  public final TextView mLearnTV5;

  @NonNull
  public final TextView mLearnTV6;

  /**
   * mPic1Iv to mPic3Iv follow the same numbering rule, each with its own ID and lookup.
   */
  @NonNull
  public final ImageView mPic1Iv;

  @NonNull
  public final ImageView mPic2Iv;

  @NonNull
  public final ImageView mPic3Iv;

  @NonNull
  public final TextView mPoet1Tv;

  @NonNull
  public final TextView mReChooseTv;

  @NonNull
  public final TextView mStartNowTv;

  /**
   * mTitle1Tv to mTitle9Tv are nine separate TextView fields; the same steps apply as for the
   * numbered mLearnTV fields when one is added or removed.
   */
  @NonNull
  public final TextView mTitle1Tv;

  @NonNull
  public final TextView mTitle2Tv;

  @NonNull
  public final TextView mTitle3Tv;

  @NonNull
  public final TextView mTitle4Tv;

  @NonNull
  public final TextView mTitle5Tv;

  @NonNull
  public final TextView mTitle6Tv;

  @NonNull
  public final TextView mTitle7Tv;

  @NonNull
  public final TextView mTitle8Tv;

  @NonNull
  public final TextView mTitle9Tv;

  /**
   * The ViewFlipper is bound as a single view; bind checks only that it exists, not how many
   * children it has.
   */
  @NonNull
  public final ViewFlipper mVf;

  /**
   * The 30 parameters are listed in field order, and bind passes its arguments by position. Many
   * of them are TextView, so swapping two arguments of the same type would still compile but would
   * bind the wrong views.
   */
  private ActivityLearnPlanCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mAnimLav, @NonNull ImageView mBackIv,
      @NonNull LottieAnimationView mCloudAnimLav, @NonNull ConstraintLayout mCompleteFinishCl,
      @NonNull TextView mCreatingTv, @NonNull FragmentContainerView mGuideFcv,
      @NonNull TextView mLearnStrategyTv, @NonNull TextView mLearnTV1, @NonNull TextView mLearnTV2,
      @NonNull TextView mLearnTV3, @NonNull TextView mLearnTV4, @NonNull TextView mLearnTV5,
      @NonNull TextView mLearnTV6, @NonNull ImageView mPic1Iv, @NonNull ImageView mPic2Iv,
      @NonNull ImageView mPic3Iv, @NonNull TextView mPoet1Tv, @NonNull TextView mReChooseTv,
      @NonNull TextView mStartNowTv, @NonNull TextView mTitle1Tv, @NonNull TextView mTitle2Tv,
      @NonNull TextView mTitle3Tv, @NonNull TextView mTitle4Tv, @NonNull TextView mTitle5Tv,
      @NonNull TextView mTitle6Tv, @NonNull TextView mTitle7Tv, @NonNull TextView mTitle8Tv,
      @NonNull TextView mTitle9Tv, @NonNull ViewFlipper mVf) {
    this.rootView = rootView;
    this.mAnimLav = mAnimLav;
    this.mBackIv = mBackIv;
    this.mCloudAnimLav = mCloudAnimLav;
    this.mCompleteFinishCl = mCompleteFinishCl;
    this.mCreatingTv = mCreatingTv;
    this.mGuideFcv = mGuideFcv;
    this.mLearnStrategyTv = mLearnStrategyTv;
    this.mLearnTV1 = mLearnTV1;
    this.mLearnTV2 = mLearnTV2;
    this.mLearnTV3 = mLearnTV3;
    this.mLearnTV4 = mLearnTV4;
    this.mLearnTV5 = mLearnTV5;
    this.mLearnTV6 = mLearnTV6;
    this.mPic1Iv = mPic1Iv;
    this.mPic2Iv = mPic2Iv;
    this.mPic3Iv = mPic3Iv;
    this.mPoet1Tv = mPoet1Tv;
    this.mReChooseTv = mReChooseTv;
    this.mStartNowTv = mStartNowTv;
    this.mTitle1Tv = mTitle1Tv;
    this.mTitle2Tv = mTitle2Tv;
    this.mTitle3Tv = mTitle3Tv;
    this.mTitle4Tv = mTitle4Tv;
    this.mTitle5Tv = mTitle5Tv;
    this.mTitle6Tv = mTitle6Tv;
    this.mTitle7Tv = mTitle7Tv;
    this.mTitle8Tv = mTitle8Tv;
    this.mTitle9Tv = mTitle9Tv;
    this.mVf = mVf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnPlanCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnPlanCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root rather than parent, which the cast
    // in bind needs. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_learn_plan_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnPlanCreatedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives all 29 checks a single exit: a failed lookup breaks past the return
    // and lands on the throw with id still set.
    missingId: {
      id = R.id.mAnimLav;
      // findChildViewById is generic, so its result is cast to the variable's type. A view with
      // this ID but a different class makes bind fail with ClassCastException instead of the
      // missing-ID message.
      LottieAnimationView mAnimLav = ViewBindings.findChildViewById(rootView, id);
      if (mAnimLav == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCloudAnimLav;
      LottieAnimationView mCloudAnimLav = ViewBindings.findChildViewById(rootView, id);
      if (mCloudAnimLav == null) {
        break missingId;
      }

      id = R.id.mCompleteFinishCl;
      ConstraintLayout mCompleteFinishCl = ViewBindings.findChildViewById(rootView, id);
      if (mCompleteFinishCl == null) {
        break missingId;
      }

      id = R.id.mCreatingTv;
      TextView mCreatingTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreatingTv == null) {
        break missingId;
      }

      id = R.id.mGuideFcv;
      FragmentContainerView mGuideFcv = ViewBindings.findChildViewById(rootView, id);
      if (mGuideFcv == null) {
        break missingId;
      }

      id = R.id.mLearnStrategyTv;
      TextView mLearnStrategyTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnStrategyTv == null) {
        break missingId;
      }

      id = R.id.mLearnTV1;
      TextView mLearnTV1 = ViewBindings.findChildViewById(rootView, id);
      if (mLearnTV1 == null) {
        break missingId;
      }

      id = R.id.mLearnTV2;
      TextView mLearnTV2 = ViewBindings.findChildViewById(rootView, id);
      if (mLearnTV2 == null) {
        break missingId;
      }

      id = R.id.mLearnTV3;
      TextView mLearnTV3 = ViewBindings.findChildViewById(rootView, id);
      if (mLearnTV3 == null) {
        break missingId;
      }

      id = R.id.mLearnTV4;
      TextView mLearnTV4 = ViewBindings.findChildViewById(rootView, id);
      if (mLearnTV4 == null) {
        break missingId;
      }

      id = R.id.mLearnTV5;
      TextView mLearnTV5 = ViewBindings.findChildViewById(rootView, id);
      if (mLearnTV5 == null) {
        break missingId;
      }

      id = R.id.mLearnTV6;
      TextView mLearnTV6 = ViewBindings.findChildViewById(rootView, id);
      if (mLearnTV6 == null) {
        break missingId;
      }

      id = R.id.mPic1Iv;
      ImageView mPic1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPic1Iv == null) {
        break missingId;
      }

      id = R.id.mPic2Iv;
      ImageView mPic2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPic2Iv == null) {
        break missingId;
      }

      id = R.id.mPic3Iv;
      ImageView mPic3Iv = ViewBindings.findChildViewById(rootView, id);
      if (mPic3Iv == null) {
        break missingId;
      }

      id = R.id.mPoet1Tv;
      TextView mPoet1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mPoet1Tv == null) {
        break missingId;
      }

      id = R.id.mReChooseTv;
      TextView mReChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (mReChooseTv == null) {
        break missingId;
      }

      id = R.id.mStartNowTv;
      TextView mStartNowTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartNowTv == null) {
        break missingId;
      }

      id = R.id.mTitle1Tv;
      TextView mTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle1Tv == null) {
        break missingId;
      }

      id = R.id.mTitle2Tv;
      TextView mTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle2Tv == null) {
        break missingId;
      }

      id = R.id.mTitle3Tv;
      TextView mTitle3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle3Tv == null) {
        break missingId;
      }

      id = R.id.mTitle4Tv;
      TextView mTitle4Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle4Tv == null) {
        break missingId;
      }

      id = R.id.mTitle5Tv;
      TextView mTitle5Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle5Tv == null) {
        break missingId;
      }

      id = R.id.mTitle6Tv;
      TextView mTitle6Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle6Tv == null) {
        break missingId;
      }

      id = R.id.mTitle7Tv;
      TextView mTitle7Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle7Tv == null) {
        break missingId;
      }

      id = R.id.mTitle8Tv;
      TextView mTitle8Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle8Tv == null) {
        break missingId;
      }

      id = R.id.mTitle9Tv;
      TextView mTitle9Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle9Tv == null) {
        break missingId;
      }

      // The checks run in this fixed order, so when several views are missing, only the first one
      // is reported. For example, if both mTitle9Tv and mVf are absent, the message names
      // mTitle9Tv.
      id = R.id.mVf;
      ViewFlipper mVf = ViewBindings.findChildViewById(rootView, id);
      if (mVf == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityLearnPlanCreatedBinding((ConstraintLayout) rootView, mAnimLav, mBackIv,
          mCloudAnimLav, mCompleteFinishCl, mCreatingTv, mGuideFcv, mLearnStrategyTv, mLearnTV1,
          mLearnTV2, mLearnTV3, mLearnTV4, mLearnTV5, mLearnTV6, mPic1Iv, mPic2Iv, mPic3Iv,
          mPoet1Tv, mReChooseTv, mStartNowTv, mTitle1Tv, mTitle2Tv, mTitle3Tv, mTitle4Tv, mTitle5Tv,
          mTitle6Tv, mTitle7Tv, mTitle8Tv, mTitle9Tv, mVf);
    }
    // getResourceName turns the failed id into its package:type/entry name, so a missing mVf gives
    // a message ending in id/mVf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
