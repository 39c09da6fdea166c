/*
 * Binds the dialog_ai_sound_play layout. inflate builds the view tree from the resource and passes
 * its root to bind. bind finds seven child views by id and hands them to the private constructor,
 * with the root cast to ConstraintLayout. The result exposes each view as a non-null public final
 * field, plus the root through getRoot, and bind throws before construction if any required view
 * is absent.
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

public final class DialogAiSoundPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBottomIv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mLogoIv;

  @NonNull
  public final LottieAnimationView mLottieAv;

  @NonNull
  public final TextView mSkipTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView tvAi;

  /**
   * Private, so only bind creates instances, after every view has been found; the fields are set
   * once and stay fixed.
   */
  private DialogAiSoundPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBottomIv,
      @NonNull ImageView mCloseIv, @NonNull ImageView mLogoIv,
      @NonNull LottieAnimationView mLottieAv, @NonNull TextView mSkipTv, @NonNull TextView mTitleTv,
      @NonNull TextView tvAi) {
    this.rootView = rootView;
    this.mBottomIv = mBottomIv;
    this.mCloseIv = mCloseIv;
    this.mLogoIv = mLogoIv;
    this.mLottieAv = mLottieAv;
    this.mSkipTv = mSkipTv;
    this.mTitleTv = mTitleTv;
    this.tvAi = tvAi;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiSoundPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root itself when asked; attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static DialogAiSoundPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_sound_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiSoundPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // On the first null lookup the block is left with id still naming that view. For example, if
    // tv_ai is missing, the six lookups before it succeed and the exception names tv_ai.
    missingId: {
      id = R.id.mBottomIv;
      ImageView mBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (mBottomIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mLogoIv;
      ImageView mLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mLogoIv == null) {
        break missingId;
      }

      id = R.id.mLottieAv;
      LottieAnimationView mLottieAv = ViewBindings.findChildViewById(rootView, id);
      if (mLottieAv == null) {
        break missingId;
      }

      id = R.id.mSkipTv;
      TextView mSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (mSkipTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new DialogAiSoundPlayBinding((ConstraintLayout) rootView, mBottomIv, mCloseIv, mLogoIv,
          mLottieAv, mSkipTv, mTitleTv, tvAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
